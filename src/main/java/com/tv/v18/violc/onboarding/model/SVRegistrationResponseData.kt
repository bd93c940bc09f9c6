/*
 * Holds the user record returned by registration, which Gson fills from the JSON keys named in
 * each @SerializedName and which callers read through the getters. Fields without @Expose (login
 * provider, languages, gender, profile name and the first-login flag) are skipped when the Gson
 * instance excludes unexposed fields. In that case they keep their defaults until a setter assigns
 * them. The no-argument constructor lets Gson create the object so those field initializers take
 * effect.
 */
package com.tv.v18.violc.onboarding.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class for save registration data
 */
class SVRegistrationResponseData() {

    @Expose
    @SerializedName("firstName")
    private var firstName: String? = null

    @Expose
    @SerializedName("lastName")
    private var lastName: String? = null

    @Expose
    @SerializedName("age")
    private var age: String? = null

    @Expose
    @SerializedName("email")
    private var email: String? = null

    @Expose
    @SerializedName("fullName")
    private var fullName: String? = null

    @Expose
    @SerializedName("ks")
    private var ks: String? = null

    @Expose
    @SerializedName("mobile")
    private var mobile: String? = null

    /**
     * Typed Any? so Gson picks the runtime type from the JSON. A string stays a String, a number
     * becomes a Double and an object becomes a map, so readers must check the type before use.
     */
    @Expose
    @SerializedName("ageRange")
    private var ageRange: Any? = null

    @Expose
    @SerializedName("uid")
    private var uid: String? = null

    /**
     * Same loose typing as ageRange, so a string URL and a nested object both parse without error.
     */
    @Expose
    @SerializedName("profileUrl")
    private var profileUrl: Any? = null

    @Expose
    @SerializedName("parentKs")
    private var parentKs: String? = null

    /**
     * Parsed as Int, so a whole JSON number such as 12 works but a fractional one such as 12.5
     * makes the Gson parse fail. The same holds for kUserId.
     */
    @Expose
    @SerializedName("householdId")
    private var householdId: Int? = null

    @Expose
    @SerializedName("kUserId")
    private var kUserId: Int? = null

    @Expose
    @SerializedName("kTokenId")
    private var kTokenId: String? = null

    @Expose
    @SerializedName("kToken")
    private var kToken: String? = null

    /**
     * Starts as an empty string rather than null, so getLoginProvider returns "" until
     * setLoginProvider runs. Passing null to that setter then replaces the empty string with null.
     */
    private var loginProvider: String? = ""

    private var languages: ArrayList<String>? = null

    @Expose
    @SerializedName("birthDate")
    private var birthDate: String? = null

    private var gender: String? = null

    private var profileName: String? = null

    /**
     * Nothing in this class writes this flag, so getFirstLogin returns false unless a deserializer
     * sets the field directly.
     */
    private var isFirstLogin: Boolean = false

    /**
     * Nested object parsed as its own model, and it stays null when the response lacks the key.
     */
    @Expose
    @SerializedName("authToken")
    private var authToken: SVAuthenticateTokenModel? = null

    fun getAge(): String? = age

    fun getAgeRange(): Any? = ageRange

    fun getAuthToken(): SVAuthenticateTokenModel? = authToken

    fun getBirthDate(): String? = birthDate

    fun getEmail(): String? = email

    fun getFirstLogin(): Boolean = isFirstLogin

    fun getFirstName(): String? = firstName

    fun getFullName(): String? = fullName

    fun getGender(): String? = gender

    fun getHouseholdId(): Int? = householdId

    fun getKToken(): String? = kToken

    fun getKTokenId(): String? = kTokenId

    fun getKUserId(): Int? = kUserId

    fun getKs(): String? = ks

    fun getLanguages(): ArrayList<String>? = languages

    fun getLastName(): String? = lastName

    fun getLoginProvider(): String? = loginProvider

    fun getMobile(): String? = mobile

    fun getParentKs(): String? = parentKs

    fun getProfileName(): String? = profileName

    fun getProfileUrl(): Any? = profileUrl

    fun getUid(): String? = uid

    /**
     * Setters with a non-null parameter cannot reset their field to null. Only the nullable ones
     * (birth date, gender, household id, user id, login provider and profile name) can clear a
     * value.
     */
    fun setAge(age: String) {
        this.age = age
    }

    fun setAgeRange(ageRange: Any) {
        this.ageRange = ageRange
    }

    fun setAuthToken(authToken: SVAuthenticateTokenModel) {
        this.authToken = authToken
    }

    fun setBirthDate(birthDate: String?) {
        this.birthDate = birthDate
    }

    fun setEmail(email: String) {
        this.email = email
    }

    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun setFullName(fullName: String) {
        this.fullName = fullName
    }

    fun setGender(gender: String?) {
        this.gender = gender
    }

    fun setHouseholdId(householdId: Int?) {
        this.householdId = householdId
    }

    fun setKToken(kToken: String) {
        this.kToken = kToken
    }

    fun setKTokenId(kTokenId: String) {
        this.kTokenId = kTokenId
    }

    fun setKUserId(kUserId: Int?) {
        this.kUserId = kUserId
    }

    fun setKs(ks: String) {
        this.ks = ks
    }

    fun setLanguages(languages: ArrayList<String>) {
        this.languages = languages
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun setLoginProvider(provider: String?) {
        this.loginProvider = provider
    }

    fun setMobile(mobile: String) {
        this.mobile = mobile
    }

    fun setParentKs(parentKs: String) {
        this.parentKs = parentKs
    }

    fun setProfileName(profileName: String?) {
        this.profileName = profileName
    }

    fun setProfileUrl(profileUrl: Any) {
        this.profileUrl = profileUrl
    }

    fun setUid(uid: String) {
        this.uid = uid
    }
}
