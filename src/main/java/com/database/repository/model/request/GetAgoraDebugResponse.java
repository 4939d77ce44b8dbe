/*
 * Response describing upload targets: a list of image upload requests and one log upload request.
 * Each target gives a url, an HTTP method, an encoding type and a FormData holding string fields
 * keyed by X-Amz and x-amz-meta form-field names. The two nested FormData classes have the same
 * fields and keys but are separate types, so a value of one cannot be passed where the other is
 * expected. JSON keys that are absent leave the matching fields null.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAgoraDebugResponse extends BaseResponse {
    /**
     * Read from the JSON key images_upload_request. It is null when that key is absent and can
     * hold several targets.
     */
    @SerializedName("images_upload_request")
    private List<ImageUploadRequest> mImageUploadRequest;
    /**
     * A single log target under log_upload_request, which is also null when absent.
     */
    @SerializedName("log_upload_request")
    private LogUploadRequest mLogUploadRequest;

    public List<ImageUploadRequest> getImageUploadRequest() {
        return mImageUploadRequest;
    }

    public LogUploadRequest getLogUploadRequest() {
        return mLogUploadRequest;
    }

    public static class ImageUploadRequest {
        private String enctype;
        /**
         * Holds the per-request form fields for this target.
         */
        private FormData formData;
        private String method;
        private String url;

        /**
         * This class has no setters, so these four fields take values only from deserialization.
         */
        public String getEnctype() {
            return this.enctype;
        }

        public FormData getFormData() {
            return this.formData;
        }

        public String getMethod() {
            return this.method;
        }

        public String getUrl() {
            return this.url;
        }

        public static class FormData {
            @SerializedName("Content-Type")
            private String ContentType;
            /**
             * Policy, acl and key have no annotation and are matched by exact field name, so
             * Policy must stay capitalized to read a key spelled Policy.
             */
            private String Policy;
            @SerializedName("X-Amz-Algorithm")
            private String XAmzAlgorithm;
            @SerializedName("X-Amz-Credential")
            private String XAmzCredential;
            @SerializedName("X-Amz-Date")
            private String XAmzDate;
            @SerializedName("X-Amz-Signature")
            private String XAmzSignature;
            private String acl;
            private String key;
            /**
             * The four x-amz-meta fields hold resource type, room id, type and user id metadata,
             * keyed exactly as the annotations spell them.
             */
            @SerializedName("x-amz-meta-resource_type")
            private String xamzmetaresourceType;
            @SerializedName("x-amz-meta-room_id")
            private String xamzmetaroomId;
            @SerializedName("x-amz-meta-type")
            private String xamzmetatype;
            @SerializedName("x-amz-meta-user_id")
            private String xamzmetauserId;

            public String getAcl() {
                return this.acl;
            }

            public String getContentType() {
                return this.ContentType;
            }

            public String getKey() {
                return this.key;
            }

            public String getPolicy() {
                return this.Policy;
            }

            public String getXAmzAlgorithm() {
                return this.XAmzAlgorithm;
            }

            public String getXAmzCredential() {
                return this.XAmzCredential;
            }

            public String getXAmzDate() {
                return this.XAmzDate;
            }

            /**
             * The signature, credential, date and algorithm are only stored and returned; nothing
             * in this class derives or checks them.
             */
            public String getXAmzSignature() {
                return this.XAmzSignature;
            }

            public String getXamzmetaresourceType() {
                return this.xamzmetaresourceType;
            }

            public String getXamzmetaroomId() {
                return this.xamzmetaroomId;
            }

            public String getXamzmetatype() {
                return this.xamzmetatype;
            }

            public String getXamzmetauserId() {
                return this.xamzmetauserId;
            }

            /**
             * The setters pair one for one with the twelve getters and store values as given,
             * including null.
             */
            public void setAcl(String str) {
                this.acl = str;
            }

            public void setContentType(String str) {
                this.ContentType = str;
            }

            public void setKey(String str) {
                this.key = str;
            }

            public void setPolicy(String str) {
                this.Policy = str;
            }

            public void setXAmzAlgorithm(String str) {
                this.XAmzAlgorithm = str;
            }

            public void setXAmzCredential(String str) {
                this.XAmzCredential = str;
            }

            public void setXAmzDate(String str) {
                this.XAmzDate = str;
            }

            public void setXAmzSignature(String str) {
                this.XAmzSignature = str;
            }

            public void setXamzmetaresourceType(String str) {
                this.xamzmetaresourceType = str;
            }

            public void setXamzmetaroomId(String str) {
                this.xamzmetaroomId = str;
            }

            public void setXamzmetatype(String str) {
                this.xamzmetatype = str;
            }

            public void setXamzmetauserId(String str) {
                this.xamzmetauserId = str;
            }
        }
    }

    /**
     * Same shape as ImageUploadRequest but with its own FormData type, and it arrives as a single
     * object rather than a list.
     */
    public static class LogUploadRequest {
        private String enctype;
        private FormData formData;
        private String method;
        private String url;

        /**
         * As with the image target, there are no setters, so url, method, enctype and formData are
         * filled only by deserialization.
         */
        public String getEnctype() {
            return this.enctype;
        }

        public FormData getFormData() {
            return this.formData;
        }

        public String getMethod() {
            return this.method;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Field for field the same as the image FormData, with the same JSON keys, but a distinct
         * class.
         */
        public static class FormData {
            @SerializedName("Content-Type")
            private String ContentType;
            /**
             * As in the image form, Policy, acl and key are matched by field name, so their case
             * must match the JSON.
             */
            private String Policy;
            @SerializedName("X-Amz-Algorithm")
            private String XAmzAlgorithm;
            @SerializedName("X-Amz-Credential")
            private String XAmzCredential;
            @SerializedName("X-Amz-Date")
            private String XAmzDate;
            @SerializedName("X-Amz-Signature")
            private String XAmzSignature;
            private String acl;
            private String key;
            /**
             * The metadata keys are the same four as in the image form.
             */
            @SerializedName("x-amz-meta-resource_type")
            private String xamzmetaresourceType;
            @SerializedName("x-amz-meta-room_id")
            private String xamzmetaroomId;
            @SerializedName("x-amz-meta-type")
            private String xamzmetatype;
            @SerializedName("x-amz-meta-user_id")
            private String xamzmetauserId;

            public String getAcl() {
                return this.acl;
            }

            public String getContentType() {
                return this.ContentType;
            }

            public String getKey() {
                return this.key;
            }

            public String getPolicy() {
                return this.Policy;
            }

            public String getXAmzAlgorithm() {
                return this.XAmzAlgorithm;
            }

            public String getXAmzCredential() {
                return this.XAmzCredential;
            }

            public String getXAmzDate() {
                return this.XAmzDate;
            }

            /**
             * These values are passed back unchanged; nothing here validates them.
             */
            public String getXAmzSignature() {
                return this.XAmzSignature;
            }

            public String getXamzmetaresourceType() {
                return this.xamzmetaresourceType;
            }

            public String getXamzmetaroomId() {
                return this.xamzmetaroomId;
            }

            public String getXamzmetatype() {
                return this.xamzmetatype;
            }

            public String getXamzmetauserId() {
                return this.xamzmetauserId;
            }

            /**
             * Each setter stores its argument unchanged, one per getter.
             */
            public void setAcl(String str) {
                this.acl = str;
            }

            public void setContentType(String str) {
                this.ContentType = str;
            }

            public void setKey(String str) {
                this.key = str;
            }

            public void setPolicy(String str) {
                this.Policy = str;
            }

            public void setXAmzAlgorithm(String str) {
                this.XAmzAlgorithm = str;
            }

            public void setXAmzCredential(String str) {
                this.XAmzCredential = str;
            }

            public void setXAmzDate(String str) {
                this.XAmzDate = str;
            }

            public void setXAmzSignature(String str) {
                this.XAmzSignature = str;
            }

            public void setXamzmetaresourceType(String str) {
                this.xamzmetaresourceType = str;
            }

            public void setXamzmetaroomId(String str) {
                this.xamzmetaroomId = str;
            }

            public void setXamzmetatype(String str) {
                this.xamzmetatype = str;
            }

            public void setXamzmetauserId(String str) {
                this.xamzmetauserId = str;
            }
        }
    }
}
