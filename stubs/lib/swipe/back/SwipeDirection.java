// Stand-in for the swipe-back library's direction: the edge a swipe back starts from.
package lib.swipe.back;

public enum SwipeDirection {
    LEFT
}
