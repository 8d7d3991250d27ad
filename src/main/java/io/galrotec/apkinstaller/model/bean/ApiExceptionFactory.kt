/*
 * Builds the ApiException for unexpected failures, using code 1004 and a localized unknown-error
 * message.
 */
package io.galrotec.apkinstaller.model.bean

import android.content.Context
import io.galrotec.apkinstaller.R

object ApiExceptionFactory {

    fun createUnknownError(mContext: Context, e: Throwable): ApiException {
        return ApiException(e, 1004, mContext.getString(R.string.error_unknown))
    }
}
