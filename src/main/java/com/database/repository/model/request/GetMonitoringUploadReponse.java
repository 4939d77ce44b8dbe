/*
 * Carries the server's instructions for a form upload of monitoring data. The response wraps one
 * UploadRequest, which gives the url, HTTP method and enctype of the submission, and its FormData
 * gives the fields to post with the file. Gson fills every level from JSON by matching the
 * @SerializedName keys, or the Java field names where there is no annotation, so the X-Amz-* and
 * x-amz-meta-* names must stay exactly as written. Callers go through getUploadRequest() and then
 * getFormData(); a null at either step means the key was missing from the JSON.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class GetMonitoringUploadReponse extends BaseResponse {

    /**
     * Null when the JSON has no upload_request key, so check it before calling getFormData().
     */
    @SerializedName("upload_request")
    private UploadRequest uploadRequest;

    /**
     * Returns the parsed object itself, so changes made through it are seen by every holder of
     * this response.
     */
    public UploadRequest getUploadRequest() {
        return uploadRequest;
    }

    public void setUploadRequest(UploadRequest uploadRequest) {
        this.uploadRequest = uploadRequest;
    }

    /**
     * None of these four fields is annotated, so Gson matches enctype, formData, method and url by
     * their Java names, and renaming any of them changes what gets parsed.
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

        public static class FormData {

            private String acl;

            private String key;

            /**
             * Gson matches these hyphenated, capitalised keys case-sensitively, so a field whose
             * key differs even in case stays null.
             */
            @SerializedName("X-Amz-Credential")
            private String XAmzCredential;

            @SerializedName("X-Amz-Algorithm")
            private String XAmzAlgorithm;

            @SerializedName("X-Amz-Date")
            private String XAmzDate;

            private String Policy;

            @SerializedName("X-Amz-Signature")
            private String XAmzSignature;

            /**
             * The x-amz-meta-* values here carry the type, monitoring type, two score strings and
             * the user id, all kept as strings as sent.
             */
            @SerializedName("x-amz-meta-type")
            private String xamzmetatype;

            @SerializedName("x-amz-meta-monitoring_type")
            private String xamzmetamonitoring_type;

            /**
             * The scores arrive as strings, so any numeric use must parse them first; their
             * getters return null when the key is missing.
             */
            @SerializedName("x-amz-meta-porn_score")
            private String xamzmetapornScore;

            @SerializedName("x-amz-meta-sexy_score")
            private String xamzmetaSexyScore;

            @SerializedName("x-amz-meta-user_id")
            private String xamzmetauserId;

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

            public String getXamzmetaSexyScore() {
                return xamzmetaSexyScore;
            }

            public String getXamzmetamonitoring_type() {
                return xamzmetamonitoring_type;
            }

            public String getXamzmetapornScore() {
                return xamzmetapornScore;
            }

            public String getXamzmetatype() {
                return xamzmetatype;
            }

            public String getXamzmetauserId() {
                return xamzmetauserId;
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

            public void setXamzmetamonitoring_type(String xamzmetamonitoring_type) {
                this.xamzmetamonitoring_type = xamzmetamonitoring_type;
            }

            public void setXamzmetatype(String xamzmetatype) {
                this.xamzmetatype = xamzmetatype;
            }

            public void setXamzmetauserId(String xamzmetauserId) {
                this.xamzmetauserId = xamzmetauserId;
            }

            /**
             * Builds a debug string of the form fields, wrapping each value in single quotes so an
             * empty value shows as '' and a missing one as 'null'.
             */
            @Override
            public String toString() {
                return "FormData{" +
                        "acl='" + acl + '\'' +
                        ", key='" + key + '\'' +
                        ", XAmzCredential='" + XAmzCredential + '\'' +
                        ", XAmzAlgorithm='" + XAmzAlgorithm + '\'' +
                        ", XAmzDate='" + XAmzDate + '\'' +
                        ", Policy='" + Policy + '\'' +
                        ", XAmzSignature='" + XAmzSignature + '\'' +
                        ", ContentType='" + ContentType + '\'' +
                        ", xamzmetatype='" + xamzmetatype + '\'' +
                        ", xamzmetamonitoring_type='" + xamzmetamonitoring_type + '\'' +
                        ", xamzmetauserId='" + xamzmetauserId + '\'' +
                        '}';
            }
        }
    }
}
