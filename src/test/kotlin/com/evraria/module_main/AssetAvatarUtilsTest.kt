/*
 * Checks the asset-listing helpers against the test asset tree. That tree holds one folder with
 * three category subfolders of fifteen images in all, five of them in one category, plus one flat
 * folder of four images. The counts and paths below pin that tree, so changing the assets means
 * changing these numbers.
 */
package com.evraria.module_main

import com.evraria.module_main.utils.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssetAvatarUtilsTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun categoryFoldersGiveNamesCoversAndImages() {
        assertEquals(listOf("女生", "情侣", "男生"), getAllClassNameList(context, "头像").sorted())
        assertTrue("头像/男生/男生1.png" in getAllClassCoverList(context, "头像"))
        val classes = getAllAvatarClassList(context, "头像").associate { it.class_name to it.cover_path }
        assertEquals("头像/女生/女生1.png", classes["女生"])
        assertEquals(5, getTheClassImageList(context, "头像", "情侣").size)
        assertEquals("男生2", getTheClassAvatarList(context, "头像", "男生")[1].name)
        assertEquals(15, getAllImageList(context, "头像").size)
        val random = getRandomImageList(context, "头像", 7)
        // A set of seven proves the seven picks are distinct. Called without a count, the helper
        // returns all fifteen.
        assertEquals(7, random.toSet().size)
        assertEquals(15, getRandomImageList(context, "头像").size)
    }

    @Test
    fun flatFolderGivesImagesNamesAndSamples() {
        assertEquals("图标/图标1.png", getFolderAllImageList(context, "图标").sorted()[0])
        assertEquals("图标3", getFolderAllAvatarList(context, "图标").sortedBy { it.name }[2].name)
        assertEquals(2, getFolderRandomImageList(context, "图标", 2).size)
        assertEquals(4, getFolderRandomImageList(context, "图标").size)
    }
}
