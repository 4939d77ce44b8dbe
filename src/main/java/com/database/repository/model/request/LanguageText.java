/*
 * Holds one text in up to 22 languages, filled by Gson from a JSON object keyed by language code,
 * and picks the version for the app's current language. getLabel() reads the code from
 * AppLogHolder.getLanguage() and falls back to English when no code is set, the code is unknown,
 * or the matching translation is empty. Instances can be serialized and cloned as a shallow copy
 * of their fields.
 */
package com.database.repository.model.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import util.AppLogHolder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

 public class LanguageText implements Cloneable, Serializable {

    /**
     * العربية
     */
    @SerializedName(value = "ar")
    private String ar;
    /**
     * Bengali
     */
    @SerializedName(value = "bn")
    private String bn;

    /**
     * Deutsch
     */
    @SerializedName(value = "de")
    private String de;

    /**
     * English
     */
    @SerializedName(value = "en")
    private String en;


    /**
     * Español
     */
    @SerializedName(value = "es")
    private String es;

    /**
     * Français
     */
    @SerializedName(value = "fr")
    private String fr;

    /**
     * हिन्दी (Hindi)
     */
    @SerializedName(value = "hi")
    private String hi;


    /**
     * Bahasa Indonesia
     */
    @SerializedName(value = "id")
    private String id;


    /**
     * Italiano
     */
    @SerializedName(value = "it")
    private String it;


    /**
     * 日本語
     */
    @SerializedName(value = "ja")
    private String ja;

    /**
     * 한국어
     */
    @SerializedName(value = "ko")
    private String ko;


    /**
     * Marathi
     */
    @SerializedName(value = "mr")
    private String mr;


    /**
     * Português
     */
    @SerializedName(value = "pt")
    private String pt;

    /**
     * Română
     */
    @SerializedName(value = "ro")
    private String ro;

    /**
     * Русский
     */
    @SerializedName(value = "ru")
    private String ru;

    /**
     * Tamil
     */
    @SerializedName(value = "ta")
    private String ta;
    /**
     * Telugu
     */
    @SerializedName(value = "te")
    private String te;

    /**
     * Thai
     */
    @SerializedName(value = "th")
    private String th;

    /**
     * Türkçe
     */
    @SerializedName(value = "tr")
    private String tr;


    /**
     * Tiếng Việt
     */
    @SerializedName(value = "vi")
    private String vi;


    /**
     * 中文(简体)
     */
    @SerializedName(value = "zh")
    private String zh;

    /**
     * 中文(台灣)
     */
    @SerializedName(value = "zh-rTW")
    private String zh_rTW;


    /**
     * Example: with language "fr", fr null and en "Gift", the switch picks null, the empty check
     * below swaps in en, and "Gift" is returned; if en is also null, the result is null.
     */
    public String getLabel(){
        String languageCode = AppLogHolder.getLanguage();
        String target = en;
        // With no language set, English is returned at once and the switch is skipped.
        if (TextUtils.isEmpty(languageCode)){
            return target;
        }
        // Codes are matched exactly and case-sensitively; "zh-rTW" is the only code with a region,
        // so a code such as "pt-BR" falls to default.
        switch (languageCode) {
            case "it":
                target = it;
                break;
            case "ro":
                target = ro;
                break;
            case "mr":
                target = mr;
                break;
            case "ta":
                target = ta;
                break;
            case "te":
                target = te;
                break;
            case "fr":
                target = fr;
                break;
            case "pt":
                target = pt;
                break;
            case "es":
                target = es;
                break;
            case "vi":
                target = vi;
                break;
            case "de":
                target = de;
                break;
            case "hi":
                target = hi;
                break;
            case "ru":
                target = ru;
                break;
            case "zh":
                target = zh;
                break;
            case "bn":
                target = bn;
                break;
            case "id":
                target = id;
                break;
            case "en":
                target = en;
                break;
            case "tr" :
                target = tr;
                break;
            case "th" :
                target = th;
                break;
            case "ko" :
                target = ko;
                break;
            case "ja":
                target = ja;
                break;
            case "zh-rTW":
                target = zh_rTW;
                break;
            case "ar" :
                target = ar;
                break;
            // Any code not listed above gets English.
            default:
                target = en;
        }
        // Covers both a null and an empty-string translation, so a partly filled object still
        // shows the English text.
        if (TextUtils.isEmpty(target)){
            target = en;
        }
        return target;
    }


    /**
     * super.clone() copies the fields as they are, so the clone shares the same String values; the
     * exception cannot occur because the class implements Cloneable.
     */
    @NonNull
    @Override
    public LanguageText clone() throws CloneNotSupportedException {
        return (LanguageText)super.clone();
    }
}
