/*
 * Subscribes on the IO scheduler, observes on the main thread, and routes each item or error to
 * one of three callbacks.
 */
package com.ralbevex.lib_net.api

import com.ralbevex.lib_net.bean.BaseBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.subscribeExt(
    onNext: (T) -> Unit,
    onFailed: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ t ->
        Convert.objectToMap(t)
        // Only a BaseBean whose code is exactly 200 reaches onNext as success; items of any other
        // type skip the check entirely.
        if (t is BaseBean<*>){
            if (t.code == 200) {
                onNext.invoke(t)
            } else onFailed.invoke(t)
        } else onNext.invoke(t)
    }, { e ->
        onError.invoke(e)
    })
}
