package io.galrotec.apkinstaller.model.bean

/**
 * 错误信息
 */
class ApiException : Throwable {

    /**
     * Left at 0 by the one-argument and two-argument throwable constructors, and by the
     * string-only one.
     */
    var code = 0
    var displayMessage: String? = null

    /**
     * 自定义异常
     * @param throwable e
     */
    constructor(throwable: Throwable) : this(throwable, 0, "")

    /**
     * 自定义异常，带返回码不带提示信息
     * @param throwable e
     * @param code 错误码
     */
    constructor(throwable: Throwable, code: Int) : this(throwable, code, "")

    /**
     * 自定义异常，带错误码和提示信息
     * @param throwable e
     * @param code 错误码
     * @param displayMessage 错误提示
     */
    constructor(throwable: Throwable, code: Int, displayMessage: String?) : super(
        throwable
    ) {
        // The string-only constructor wraps a new Throwable carrying the same text as its cause.
        this.code = code
        this.displayMessage = displayMessage
    }

    /**
     * 自定义异常，带错误提示
     * @param displayMessage 错误提示
     */
    constructor(displayMessage: String) : this(Throwable(displayMessage), 0, displayMessage)
}
