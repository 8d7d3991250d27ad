/*
 * Base RxJava observer that forwards each emitted value to onSuccess and routes every error to
 * onApiError as an ApiException, while subscribe and complete events are ignored.
 */
package io.galrotec.apkinstaller.utils.rx

import io.galrotec.apkinstaller.model.bean.ApiException

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Subscriber used for handling api request errors
 */
abstract class ApiSubscriber<T> : Observer<T> {
    /**
     * Receives every error as an [ApiException].
     */
    abstract fun onApiError(error: ApiException)

    abstract fun onSuccess(value: T)

    override fun onNext(value: T) {
        onSuccess(value)
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        if (e is ApiException) {
            onApiError(e)
        } else {
            // Any other throwable is wrapped with code 1004, so subclasses handle only one error
            // type.
            onApiError(ApiException(e, 1004))
        }
    }

    override fun onComplete() {

    }
}
