package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

/**
 * Stand-in for RxLife's entry: ties an Observable to a lifecycle owner.
 */
public final class RxLife {
    private RxLife() {
    }

    // 绑定生命周期: owner 销毁时取消订阅, 之后不再回调
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
