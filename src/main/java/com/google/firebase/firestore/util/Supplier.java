package com.google.firebase.firestore.util;

/** A Supplier-like interface. */
public interface Supplier<T> {
  /**
   * Takes no arguments; whether a new or shared value comes back is up to the implementation.
   */
  T get();
}
