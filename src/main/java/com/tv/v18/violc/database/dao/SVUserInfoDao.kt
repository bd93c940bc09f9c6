// Room DAO for tbl_user_details, written from UserDetailsDaoImpl.
package com.tv.v18.violc.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.tv.v18.violc.onboarding.model.SVAuthenticateUserModel

/**
 * Unlike the Rx DAOs, these methods return plain values, so each call blocks the thread that makes
 * it.
 */
@Dao
interface SVUserInfoDao {
    @Insert
    fun insertAll(vararg svAuthenticateUserModels: SVAuthenticateUserModel)

    @Delete
    fun delete(svAuthenticateUserModel: SVAuthenticateUserModel)

    /**
     * Removes rows by uid alone, so the caller does not need the whole model object.
     */
    @Query("DELETE FROM  tbl_user_details where uid = :uId")
    fun delete(uId: String)

    @Query("SELECT * FROM tbl_user_details")
    fun getAll(): List<SVAuthenticateUserModel>

    /**
     * The argument is the LIKE pattern itself, so it matches exact text unless the caller adds
     * wildcards. Only one matching row is returned.
     */
    @Query("SELECT * FROM tbl_user_details where first_name LIKE  :name  ")
    fun findByFirstName(name: String): SVAuthenticateUserModel

    @Query("SELECT * FROM tbl_user_details where last_name LIKE  :lastNAme  ")
    fun findByLastName(lastNAme: String): SVAuthenticateUserModel

    /**
     * Runs whatever SQL the caller builds; its result columns must map onto
     * SVAuthenticateUserModel.
     */
    @RawQuery
    fun getUserDataViaQuery(query: SupportSQLiteQuery): SVAuthenticateUserModel
}
