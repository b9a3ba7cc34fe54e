/*
 * Stand-in for Scrollable (ru.noties.scrollable): a small working replacement written from the
 * app's calls, not the library's code.
 */
package ru.noties.scrollable;

/** Says whether the scrolling content below the header can still scroll (direction < 0: up). */
public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
