package com.ralbevex.lib_net.api

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 以参数形式传入 observable 的写法，行为与 ObserverExt 中的扩展函数相同
 */
fun <T> subscribeExt(
    observable: Observable<T>,
    onNext: (T) -> Unit,
    onFailed: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = observable.subscribeExt(onNext, onFailed, onError)
