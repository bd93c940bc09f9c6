/*
 * Holds an error's code, API id, API message, retry flag, title and UI message, and passes them
 * between Android components as a Parcelable. An instance comes from one of three short
 * constructors, from the parcel constructor, or from the nested builder, which collects values
 * through chained setters and copies them in with build. The parcel constructor must read fields
 * in the same order that writeToParcel writes them.
 */
package com.tv.v18.violc.subscription.iap.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class SVError : Parcelable {
    var code = 0
    private var mApiMessage: String? = null
    private var mRetryEnable = false
    var api = 0
    private var mTitle: String? = null
    private var mUiMessage: String? = null

    /**
     * The setter stores the value as given, but the getter goes through message, so setting null
     * or "" and then reading gives "".
     */
    var apiMessage: String?
        get() = message
        set(apiMessage) {
            mApiMessage = apiMessage
        }

    // An empty API message is stored back as "" before it is returned.
    private val message: String?
        get() {
            if (TextUtils.isEmpty(mApiMessage)) {
                mApiMessage = ""
            }
            return mApiMessage
        }

    constructor(code: Int) {
        this.code = code
    }

    constructor(code: Int, apiMessage: String) {
        this.code = code
        mApiMessage = apiMessage
    }

    constructor(code: Int, api: Int) {
        this.code = code
        this.api = api
    }

    constructor(builder: VKErroBuilder) {
        api = builder.api
        mApiMessage = builder.apiMessage
        mRetryEnable = builder.isRetryEnable
        mTitle = builder.title
        code = builder.code
        mUiMessage = builder.uiMessage
    }

    /**
     * Reads code, API message, retry byte, API id, UI message and then title. Swapping the two
     * trailing string reads would still succeed but would exchange the title and the UI message.
     */
    protected constructor(`in`: Parcel) {
        code = `in`.readInt()
        mApiMessage = `in`.readString()
        mRetryEnable = `in`.readByte().toInt() != 0
        api = `in`.readInt()
        mUiMessage = `in`.readString()
        mTitle = `in`.readString()
    }

    fun getmApi(): Int {
        return api
    }

    /**
     * Returns the raw field, which can still be null or empty, unlike the apiMessage property.
     */
    fun getmApiMessage(): String? {
        return mApiMessage
    }

    fun getmCode(): Int {
        return code
    }

    fun getmTitle(): String? {
        return mTitle
    }

    fun getmUiMessage(): String? {
        return mUiMessage
    }

    fun ismRetryEnable(): Boolean {
        return mRetryEnable
    }

    fun setmApi(mApi: Int) {
        this.api = mApi
    }

    fun setmApiMessage(mApiMessage: String) {
        this.mApiMessage = mApiMessage
    }

    fun setmCode(mCode: Int) {
        this.code = mCode
    }

    fun setmRetryEnable(mRetryEnable: Boolean) {
        this.mRetryEnable = mRetryEnable
    }

    fun setmTitle(mTitle: String) {
        this.mTitle = mTitle
    }

    fun setmUiMessage(mUiMessage: String) {
        this.mUiMessage = mUiMessage
    }

    /**
     * True only for codes 16, 17 and 18, the values returned by the companion's retryCode getters.
     * For example, code 19 gives false.
     */
    fun show(): Boolean {
        return (code == 16
                || code == 17
                || code == 18)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(mApiMessage)
        // Written as 1 or 0; the reading side treats any nonzero byte as true.
        dest.writeByte(if (mRetryEnable) 1.toByte() else 0.toByte())
        dest.writeInt(api)
        dest.writeString(mUiMessage)
        dest.writeString(mTitle)
    }

    /**
     * Each field starts at 0, false or null and keeps that default in the built error unless its
     * with method is called.
     */
    class VKErroBuilder {
        var code = 0
        var apiMessage: String? = null
        var isRetryEnable = false
        var api = 0
        var uiMessage: String? = null
        var title: String? = null
        fun withCode(code: Int): VKErroBuilder {
            this.code = code
            return this
        }

        fun withApiMessage(apiMessage: String): VKErroBuilder {
            this.apiMessage = apiMessage
            return this
        }

        fun withApi(api: Int): VKErroBuilder {
            this.api = api
            return this
        }

        fun withRetryEnable(enable: Boolean): VKErroBuilder {
            isRetryEnable = enable
            return this
        }

        fun withTitle(title: String): VKErroBuilder {
            this.title = title
            return this
        }

        fun withUiMessage(uiMessage: String): VKErroBuilder {
            this.uiMessage = uiMessage
            return this
        }

        /**
         * The constructor copies the builder's values, so later changes to the builder do not
         * reach an error that has already been built.
         */
        fun build(): SVError {
            return SVError(this)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SVError> = object : Parcelable.Creator<SVError> {
            override fun createFromParcel(`in`: Parcel): SVError {
                return SVError(`in`)
            }

            // Returns an array of the requested size filled with nulls, for the Parcelable
            // framework to fill.
            override fun newArray(size: Int): Array<SVError?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Each getter returns a fixed number on every read and stores no state.
         */
        val retryCode16Error: Int
            get() = 16
        val retryCode17Error: Int
            get() = 17
        val retryCode18Error: Int
            get() = 18
        val code19: Int
            get() = 19
        val code20: Int
            get() = 20
    }
}
