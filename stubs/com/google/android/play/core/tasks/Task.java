// Stand-in for Play Core's Task: an answer that is already there, handed to each listener as it is added.
package com.google.android.play.core.tasks;

public class Task<T> {
    public final T result;

    public Task(T result) {
        this.result = result;
    }

    // addOnSuccessListener
    public Task<T> a(OnSuccessListener<T> listener) {
        listener.a(result);
        return this;
    }

    // addOnFailureListener
    public Task<T> b(OnFailureListener listener) {
        return this;
    }

    // addOnCompleteListener
    public Task<T> d(OnCompleteListener<T> listener) {
        listener.a(this);
        return this;
    }

    public interface OnSuccessListener<T> {
        void a(T result);
    }

    public interface OnFailureListener {
        void a(Exception error);
    }

    public interface OnCompleteListener<T> {
        void a(Task<T> task);
    }
}
