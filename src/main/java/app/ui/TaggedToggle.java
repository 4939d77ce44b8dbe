/*
 * Marker interface extending ViewToggle without adding any members of its own.
 */
package app.ui;

public interface TaggedToggle extends ViewToggle {
}
