/*
 * Room DAO tests on an in-memory SVDatabase that is built before each test and closed after it.
 * Main-thread queries are allowed so the Rx results can be read with blockingGet on the test
 * thread. One test round-trips a continue-watching row through insert, update and per-user reads.
 * The other checks that the download queue is read back filtered by owner.
 */
package com.tv.v18.violc.database

import androidx.room.Room
import com.tv.v18.violc.download.SVDownloadQueueItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ContinueWatchingEntity

@RunWith(RobolectricTestRunner::class)
class SVDatabaseTest {
    private lateinit var database: SVDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SVDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun continueWatchingIsStoredUpdatedAndReadBackPerUser() {
        val dao = database.continueWatchingDao()
        val entity = ContinueWatchingEntity("m-1").apply {
            mediaId = "media-1"; userId = "user-1"; duration = 600L; position = 30; updatedTime = 1000L
            // genre is a list and isPremium is a boolean, so reading them back also checks how
            // these non-plain fields are stored and restored.
            genre = arrayListOf("drama", "comedy"); isPremium = true
        }
        dao.insert(entity).blockingGet()
        entity.position = 95
        entity.updatedTime = 2000L
        // update reports the number of rows changed, which is 1 here because a row with mId m-1
        // was inserted first.
        assertEquals(1, dao.update(entity).blockingGet())

        val rows = dao.getAll("user-1", 10).blockingGet()
        assertEquals(1, rows.size)
        with(rows[0]) {
            assertEquals("m-1", mId); assertEquals("media-1", mediaId); assertEquals(95, position)
            assertEquals(2000L, updatedTime); assertEquals(600L, duration)
            assertEquals(listOf("drama", "comedy"), genre); assertEquals(true, isPremium)
        }
        assertEquals(95, dao.getCWPosition("user-1", "media-1").blockingGet())
        // A user who has no rows gets an empty list, not an error.
        assertTrue(dao.getAll("user-2", 10).blockingGet().isEmpty())
    }

    @Test
    fun downloadQueueIsRestoredForItsOwnerOnly() {
        val dao = database.downloadQueueDao()
        dao.insert(SVDownloadQueueItem("a", 0, "owner-1"))
        dao.insert(SVDownloadQueueItem("b", 0, "owner-2"))
        // The update with the same id "a" replaces the second value, 0, with 3; owner-2's row must
        // not appear in owner-1's list.
        dao.update(SVDownloadQueueItem("a", 3, "owner-1"))
        assertEquals(listOf(SVDownloadQueueItem("a", 3, "owner-1")), dao.getAllItemsInQueue("owner-1").blockingGet())
    }
}
