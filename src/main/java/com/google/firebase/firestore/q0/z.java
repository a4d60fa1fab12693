package com.google.firebase.firestore.q0;

/** A Supplier-like interface. */
public interface z<T> {
  /**
   * Takes no arguments; whether a new or shared value comes back is up to the implementation.
   */
  T get();
}
