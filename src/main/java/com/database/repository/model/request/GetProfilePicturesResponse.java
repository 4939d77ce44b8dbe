/*
 * Parses the server's upload instructions for profile pictures. images_upload_request is a JSON
 * array, so the response keeps a list of UploadRequest objects, each with its own url, method,
 * enctype and FormData of fields to post with one file. Gson fills every level by matching the
 * @SerializedName keys or, where there is none, the Java field names. The nested types have the
 * same shape as those in the other upload responses but are separate classes, so a change to one
 * does not reach the others.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProfilePicturesResponse extends BaseResponse {

    /**
     * Null when the key is missing and empty when the JSON array is empty; check both before
     * taking an element.
     */
    @SerializedName("images_upload_request")
    private List<UploadRequest> mUploadRequestList;

    /**
     * enctype, formData, method and url carry no annotation, so their Java names double as the
     * JSON keys.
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
         * acl, key and Policy are matched by their Java names and the rest by their exact
         * hyphenated keys; in this response only the type and the user id come as x-amz-meta
         * values.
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

            public void setXamzmetatype(String xamzmetatype) {
                this.xamzmetatype = xamzmetatype;
            }

            public void setXamzmetauserId(String xamzmetauserId) {
                this.xamzmetauserId = xamzmetauserId;
            }
        }

    }

    /**
     * Returns the list Gson built, not a copy; with no setter, only parsing fills it.
     */
    public List<UploadRequest> getUploadRequestList() {
        return mUploadRequestList;
    }
}
