/*
 * Carries the upload instructions for a report attachment: one UploadRequest gives the url, HTTP
 * method and enctype of the form submission, and its FormData holds the fields to post with the
 * file. Gson builds the objects from JSON using the @SerializedName keys, or the Java field names
 * where there is none. Besides the signing fields, the x-amz-meta values tag the upload with the
 * reported id, the reporter id and the room id. Each value is read through its own getter.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class GetReportUploadReponse extends BaseResponse {

    /**
     * Null when upload_request is absent from the JSON, so check it before reading the form data.
     */
    @SerializedName("upload_request")
    private UploadRequest uploadRequest;

    public UploadRequest getUploadRequest() {
        return uploadRequest;
    }

    public void setUploadRequest(UploadRequest uploadRequest) {
        this.uploadRequest = uploadRequest;
    }

    /**
     * enctype, formData, method and url double as JSON keys, so renaming them changes what Gson
     * reads.
     */
    public static class UploadRequest {
        private String enctype;

        private FormData formData;

        private String method;

        private String url;

        public String getEnctype() {
            return enctype;
        }

        public FormData getFormData() {
            return formData;
        }

        public String getMethod() {
            return method;
        }

        public String getUrl() {
            return url;
        }

        public void setEnctype(String enctype) {
            this.enctype = enctype;
        }

        public void setFormData(FormData formData) {
            this.formData = formData;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * acl, key and Policy have no annotation and are matched by their Java names; Policy keeps
         * its capital P for that reason.
         */
        public static class FormData {

            private String acl;

            private String key;

            @SerializedName("X-Amz-Credential")
            private String XAmzCredential;

            @SerializedName("X-Amz-Algorithm")
            private String XAmzAlgorithm;

            @SerializedName("X-Amz-Date")
            private String XAmzDate;

            private String Policy;

            @SerializedName("X-Amz-Signature")
            private String XAmzSignature;

            @SerializedName("x-amz-meta-type")
            private String xamzmetatype;



            /**
             * The reported, reporter and room ids are all kept as strings as sent, even where they
             * look numeric, so comparing them with numeric ids needs a conversion.
             */
            @SerializedName("x-amz-meta-reported_id")
            private String xamzmetareportedId;



            @SerializedName("x-amz-meta-reporter_id")
            private String xamzmetareporterId;

            @SerializedName("x-amz-meta-room_id")
            private String xamzmetaroomId;

            @SerializedName("Content-Type")
            private String ContentType;

            public String getAcl() {
                return acl;
            }

            public String getContentType() {
                return ContentType;
            }

            public String getKey() {
                return key;
            }

            public String getPolicy() {
                return Policy;
            }

            public String getXAmzAlgorithm() {
                return XAmzAlgorithm;
            }

            public String getXAmzCredential() {
                return XAmzCredential;
            }

            public String getXAmzDate() {
                return XAmzDate;
            }

            public String getXAmzSignature() {
                return XAmzSignature;
            }

            public String getXamzmetareportedId() {
                return xamzmetareportedId;
            }

            public String getXamzmetareporterId() {
                return xamzmetareporterId;
            }

            public String getXamzmetaroomId() {
                return xamzmetaroomId;
            }

            public String getXamzmetatype() {
                return xamzmetatype;
            }

            public void setAcl(String acl) {
                this.acl = acl;
            }

            public void setContentType(String contentType) {
                ContentType = contentType;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setPolicy(String policy) {
                Policy = policy;
            }

            public void setXAmzAlgorithm(String XAmzAlgorithm) {
                this.XAmzAlgorithm = XAmzAlgorithm;
            }

            public void setXAmzCredential(String XAmzCredential) {
                this.XAmzCredential = XAmzCredential;
            }

            public void setXAmzDate(String XAmzDate) {
                this.XAmzDate = XAmzDate;
            }

            public void setXAmzSignature(String XAmzSignature) {
                this.XAmzSignature = XAmzSignature;
            }

            public void setXamzmetareportedId(String xamzmetareportedId) {
                this.xamzmetareportedId = xamzmetareportedId;
            }

            public void setXamzmetareporterId(String xamzmetareporterId) {
                this.xamzmetareporterId = xamzmetareporterId;
            }

            public void setXamzmetaroomId(String xamzmetaroomId) {
                this.xamzmetaroomId = xamzmetaroomId;
            }

            public void setXamzmetatype(String xamzmetatype) {
                this.xamzmetatype = xamzmetatype;
            }
        }
    }
}
