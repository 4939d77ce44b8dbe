/*
 * Mutable holder for a translation request: text q, target, sign, ts and user_id, plus a nested
 * id/text bean. Every String getter here returns "" for a null field, so callers can concatenate
 * or hash the values without null checks.
 */
package com.database.repository.model.body;

public class TranslatorNewRequest {

    private int appid;
    private String q;
    private String sign;
    private String target;
    private long ts;
    private String user_id;

    public int getAppid() {
        return appid;
    }

    public String getQ() {
        return q == null ? "" : q;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public String getTarget() {
        return target == null ? "" : target;
    }

    public long getTs() {
        return ts;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    /**
     * Unlike the other String setters, setQ stores null as given; getQ still maps it to "" on
     * read.
     */
    public void setQ(String q) {
        this.q = q;
    }

    /**
     * The setters for sign, target and user_id turn null into "", so those fields are null only
     * before their first set.
     */
    public void setSign(String sign) {
        this.sign = sign == null ? "" : sign;
    }

    public void setTarget(String target) {
        this.target = target == null ? "" : target;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id == null ? "" : user_id;
    }

    /**
     * Pairs an int id with text; setText and getText both map null to "".
     */
    public static class TranslatorSourceBean {

        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text == null ? "" : text;
        }
    }
}
