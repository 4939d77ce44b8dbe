/*
 * Response carrying one upload target under upload_request: url, method, enctype and a FormData of
 * string fields named after the X-Amz and x-amz-meta form keys. Unlike the debug-upload forms,
 * this FormData reads only type and user id metadata and overrides toString. UploadRequest and
 * FormData both expose setters as well as getters.
 */
package com.database.repository.model.request;

import android.support.v4.media.d_2;
import android.support.v4.media.e_2;
import android.support.v4.media.f_2;

import com.google.gson.annotations.SerializedName;

public class GetFemaleCertifyResponse extends BaseResponse {
    /**
     * Null when upload_request is absent from the JSON; setUploadRequest can replace it.
     */
    @SerializedName("upload_request")
    private UploadRequest uploadRequest;

    public UploadRequest getUploadRequest() {
        return this.uploadRequest;
    }

    public void setUploadRequest(UploadRequest uploadRequest) {
        this.uploadRequest = uploadRequest;
    }

    public static class UploadRequest {
        private String enctype;
        private FormData formData;
        private String method;
        private String url;

        public static class FormData {
            @SerializedName("Content-Type")
            private String ContentType;
            /**
             * Policy, acl and key are matched by field name, so their case must match the JSON.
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
             * Only two metadata keys are read here, x-amz-meta-type and x-amz-meta-user_id; Gson
             * skips any other keys in the form.
             */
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
             * here derives or checks them.
             */
            public String getXAmzSignature() {
                return this.XAmzSignature;
            }

            public String getXamzmetatype() {
                return this.xamzmetatype;
            }

            public String getXamzmetauserId() {
                return this.xamzmetauserId;
            }

            /**
             * Each FormData setter stores its argument unchanged, including null, and pairs with
             * the getter for the same field.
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

            public void setXamzmetatype(String str) {
                this.xamzmetatype = str;
            }

            public void setXamzmetauserId(String str) {
                this.xamzmetauserId = str;
            }

            @Override
            public String toString() {
                // Builds the string field by field in this order: acl, key, XAmzCredential,
                // XAmzAlgorithm, XAmzDate, Policy, XAmzSignature, ContentType, xamzmetatype and
                // xamzmetauserId. Each call passes the builder, the current field, a quote
                // character and the label of the next field.
                StringBuilder builder = f_2.c("FormData{acl='");
                d_2.i(builder, this.acl, '\'', ", key='");
                d_2.i(builder, this.key, '\'', ", XAmzCredential='");
                d_2.i(builder, this.XAmzCredential, '\'', ", XAmzAlgorithm='");
                d_2.i(builder, this.XAmzAlgorithm, '\'', ", XAmzDate='");
                d_2.i(builder, this.XAmzDate, '\'', ", Policy='");
                d_2.i(builder, this.Policy, '\'', ", XAmzSignature='");
                d_2.i(builder, this.XAmzSignature, '\'', ", ContentType='");
                d_2.i(builder, this.ContentType, '\'', ", xamzmetatype='");
                d_2.i(builder, this.xamzmetatype, '\'', ", xamzmetauserId='");
                return e_2.g(builder, this.xamzmetauserId, '\'', '}');
            }
        }

        /**
         * No field has a default value, so each getter returns null until Gson or a setter fills
         * it.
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
         * These setters let a caller build or adjust a target by hand; they store values as given.
         */
        public void setEnctype(String str) {
            this.enctype = str;
        }

        public void setFormData(FormData formData) {
            this.formData = formData;
        }

        public void setMethod(String str) {
            this.method = str;
        }

        public void setUrl(String str) {
            this.url = str;
        }
    }
}
