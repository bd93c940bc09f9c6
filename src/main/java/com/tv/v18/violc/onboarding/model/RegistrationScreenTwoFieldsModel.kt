/*
 * Holds the sign-up and profile fields gathered during onboarding. Each secondary constructor
 * fills a different subset: email sign-up, mobile sign-up with country code, profile details with
 * or without a terms version, or kid-safe mode alone. Constructors that set a terms version also
 * stamp the acceptance time from the network manager's server date. Getters and setters can then
 * read or adjust individual fields.
 */
package com.tv.v18.violc.onboarding.model

import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.setting.model.SVKidSafeModeModel
import com.quanoza.voot.network.VCNetworkManager

/**
 * The no-argument primary constructor leaves every field null. Each secondary constructor
 * delegates to it first, so any field a given constructor does not assign stays null.
 */
class RegistrationScreenTwoFieldsModel() {
    private var email: String? = null
    private var mobile: String? = null
    private var password: String? = null
    private var firstname: String? = null
    private var lastname: String? = null
    private var gender: String? = null
    private var birthdate: String? = null
    private var languages: List<String>? = null
    private var profilename: String? = null
    private var kidSafeMode: SVKidSafeModeModel? = null
    private var tncVersion: String? = null
    /**
     * Set only inside constructors, at construction time. No setter in this class changes it, and
     * no getter here reads it.
     */
    private var tncAcceptTime: Long? = null
    private var countryCode: String? = null
    private var type: String? = null

    constructor(email: String?, password: String?, firstName: String?, gender: String?, birthdate: String?, languages: List<String>?, tncVersion: String?) : this() {
        this.email = email
        this.password = password
        this.firstname = firstName
        this.gender = gender
        this.birthdate = birthdate
        this.languages = languages
        this.tncVersion = tncVersion
        // The acceptance time is the server's date at the moment this object is built, not when
        // the user later submits.
        tncAcceptTime = VCNetworkManager.getInstance().getServerDate()
    }

    // Despite its name, this stores the last name.
    fun getLastName(lastName: String?) {
        lastname = lastName
    }

    // Despite its name, this returns the last name.
    fun setLastName(): String? {
        return lastname
    }

    constructor(mobile: String?, countryCode: String?, password: String?, firstName: String?, gender: String?, birthdate: String?, languages: List<String>?) : this() {
        this.mobile = mobile
        this.countryCode = countryCode
        this.password = password
        this.firstname = firstName
        this.gender = gender
        this.birthdate = birthdate
        this.languages = languages
        // Mobile sign-up takes the terms version from the platform config rather than from a
        // parameter. A null anywhere in that chain leaves tncVersion null, but tncAcceptTime is
        // still set.
        tncVersion = SVConfigHelper().platformModel?.configuration?.tNc?.version
        tncAcceptTime = VCNetworkManager.getInstance().getServerDate()
    }

    fun getBirthdate(): String? = birthdate

    fun getCountryCode(): String? = countryCode

    fun getEmail(): String? = email

    fun getFirstname(): String? = firstname

    fun getGender(): String? = gender

    fun getLanguages(): List<String>? = languages

    fun getMobile(): String? = mobile

    fun getPassword(): String? = password

    fun getProfileName(): String? = profilename

    /**
     * These setters accept only non-null strings, so they can replace a value but cannot clear it
     * back to null.
     */
    fun setBirthdate(birthdate: String) {
        this.birthdate = birthdate
    }

    fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }

    fun setEmail(email: String) {
        this.email = email
    }

    fun setFirstname(firstname: String) {
        this.firstname = firstname
    }

    fun setGender(gender: String) {
        this.gender = gender
    }

    fun setKSMModel(model: SVKidSafeModeModel) {
        kidSafeMode = model
    }

    fun setLanguages(languages: List<String>) {
        this.languages = languages
    }

    fun setMobile(mobile: String) {
        this.mobile = mobile
    }

    fun setPassword(password: String) {
        this.password = password
    }

    /**
     * The type has no getter in this class.
     */
    fun setType(value: String) {
        type = value
    }

    /**
     * Unlike the five-argument profile constructor, this one leaves tncVersion and tncAcceptTime
     * null.
     */
    constructor(profileName: String?, gender: String?, birthdate: String?, languages: List<String>?) : this() {
        this.gender = gender
        this.birthdate = birthdate
        this.languages = languages
        profilename = profileName
    }

    constructor(model: SVKidSafeModeModel) : this() {
        this.kidSafeMode = model
    }

    constructor(
        profileName: String?,
        gender: String?,
        birthdate: String?,
        languages: List<String>?,
        tncVersion: String?,
    ) : this() {
        this.gender = gender
        this.birthdate = birthdate
        this.languages = languages
        profilename = profileName
        this.tncVersion = tncVersion
        tncAcceptTime = VCNetworkManager.getInstance().getServerDate()
    }

}
