// Stand-in for CardStackView's swipe direction (invented name).
package cardstack;

public enum SwipeDirection {
    Left
}
