package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for RxLife's ObservableLife: what RxLife.toMain(owner) turns an Observable into.
 * subscribe(observer) subscribes; the subscription is disposed when the owner reaches ON_DESTROY,
 * and nothing is delivered once the owner is destroyed. The lifecycle is observed on the main thread.
 */
public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    // 订阅
    public void subscribe(Observer<? super T> observer) {
        LifeObserver<T> life = new LifeObserver<>(observer, owner);
        runOnMain(() -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                observer.onSubscribe(Disposable.disposed());
                return;
            }
            owner.getLifecycle().addObserver(life);
            // Events reach the observer on whatever thread the upstream emits on, because this
            // stub adds no switch of thread, unlike RxLife's toMain, which delivers them on the
            // main thread.
            upstream.subscribe(life);
        });
    }

    static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    private static final class LifeObserver<T> extends AtomicReference<Disposable>
            implements Observer<T>, Disposable, LifecycleEventObserver {
        private static final long serialVersionUID = 1L;

        private final Observer<? super T> downstream;
        private final LifecycleOwner owner;

        LifeObserver(Observer<? super T> downstream, LifecycleOwner owner) {
            this.downstream = downstream;
            this.owner = owner;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(@NonNull T t) {
            if (!isDisposed() && !destroyed()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            if (!isDisposed() && !destroyed()) {
                lazySet(DisposableHelper.DISPOSED);
                removeLifecycleObserver();
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!isDisposed() && !destroyed()) {
                lazySet(DisposableHelper.DISPOSED);
                removeLifecycleObserver();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (DisposableHelper.dispose(this)) {
                removeLifecycleObserver();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        private boolean destroyed() {
            return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
        }

        private void removeLifecycleObserver() {
            runOnMain(() -> owner.getLifecycle().removeObserver(this));
        }
    }
}
