/*
 * Holds an int id and two text strings, source and target, turning null text into an empty string
 * both when it is stored and when it is read.
 */
package com.database.repository.model.request;

public class TranslatorNewResponse extends TranHttpResponse {
    private int id;
    private String sourceText;
    private String targetText;

    public int getId() {
        return id;
    }

    /**
     * The getters repeat the null check because the fields stay null until a setter runs.
     */
    public String getSourceText() {
        return sourceText == null ? "" : sourceText;
    }

    public String getTargetText() {
        return targetText == null ? "" : targetText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText == null ? "" : sourceText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText == null ? "" : targetText;
    }
}
