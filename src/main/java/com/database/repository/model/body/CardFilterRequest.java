/*
 * Filter request built from four lists of strings or integers. The fields carry no
 * @SerializedName, so a name-based serializer such as Gson uses their snake_case names as the JSON
 * keys. Setters keep the given list itself and getters return it, so a list changed later shows
 * through in this request.
 */
package com.database.repository.model.body;

import java.util.List;

public class CardFilterRequest {

    private List<String> experiment_tags;
    private List<Integer> labels;
    private List<String> language;
    private List<Integer> language_label;

    public List<String> getExperiment_tags() {
        return experiment_tags;
    }

    public List<Integer> getLabels() {
        return labels;
    }

    public List<String> getLanguage() {
        return language;
    }

    public List<Integer> getLanguage_label() {
        return language_label;
    }

    public void setExperiment_tags(List<String> experiment_tags) {
        this.experiment_tags = experiment_tags;
    }

    public void setLabels(List<Integer> labels) {
        this.labels = labels;
    }

    public void setLanguage(List<String> language) {
        this.language = language;
    }

    public void setLanguage_label(List<Integer> language_label) {
        this.language_label = language_label;
    }


}
