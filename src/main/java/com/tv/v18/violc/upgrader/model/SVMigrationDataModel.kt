/*
 * Bundles a user's profile fields, login flags and session tokens into one read-only value. Every
 * field is a constructor val, so an instance is complete once built and never changes afterwards.
 */
package com.tv.v18.violc.upgrader.model

/**
 * Only authToken may be null. As a plain class rather than a data class, it compares by reference
 * and has no generated copy.
 */
class SVMigrationDataModel(val uId: String,
                           val email: String,
                           val countryCode: String,
                           val profileUrl: String,
                           val age: String,
                           val languages: List<String>,
                           val birthDate: String,
                           val firstName: String,
                           val profileName: String,
                           val lastName: String,
                           val fullName: String,
                           val gender: String,
                           val isFirstLogin: Boolean,
                           val isTempPassword: Boolean,
                           val authToken: SVAuthModel?,
                           val lastLoggedInUserType: String,
                           val householdId: Int,
                           val kUserId: String,
                           val kTokenId: String,
                           val kToken: String,
                           val ks: String,
                           val parentKs: String)
