/*
 * Defines the closed set of row kinds a list can show, each a subtype of ElsazoListRowModel that
 * supplies an id and an integer type. Most kinds fix their type in the class body, so one kind
 * always maps to one number. Program is the exception: the caller chooses its type. Kinds meant to
 * appear once carry constant ids, while rows built from a model copy that model's id. Slider rows
 * hold SliderItem lists and Carousel holds Program rows, so the nested rows must be built before
 * their container.
 */
package com.drariza.heyatonline.data.local

import com.drariza.heyatonline.data.AdModel
import com.drariza.heyatonline.data.BlogPostModel
import com.drariza.heyatonline.data.HaramModel
import com.drariza.heyatonline.data.SliderItemModel
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.widget.data.MessageModel

/**
 * Because the class is sealed, a when expression over AppListRowModel can name every subtype and
 * needs no else branch.
 */
sealed class AppListRowModel : ElsazoListRowModel() {

    data class LoadMore(
        val messageModel: MessageModel,
        override val spanSize: Int
    ) : AppListRowModel() {

        /**
         * Every LoadMore row shares this id, and id is declared in the body, so it is not part of
         * the generated equals and hashCode.
         */
        override val id: Long = -1L

        override val type: Int = 1
    }


    /**
     * The id defaults to -2L, so a caller must pass a distinct id when more than one header
     * appears in the same list.
     */
    data class Header(
        override val spanSize: Int,
        val textRes: Int? = null,
        val text: String? = null,
        override val id: Any = -2L
    ) : AppListRowModel() {

        override val type: Int = 2

        fun hasTextRes(): Boolean {
            return textRes != null
        }

        fun hasText(): Boolean {
            // True only for a non-null, non-empty text, so null and "" both give false, while "a"
            // gives true.
            return text?.isNotEmpty() == true
        }
    }

    sealed class SliderItem : AppListRowModel() {

        /**
         * Main and Ad both report 202, so code that must tell them apart has to check the subclass
         * rather than the type.
         */
        override val type: Int = 202

        abstract val imageUrl: String?

        abstract val title: String?

        abstract val secondaryTitle: String?

        abstract val navigationUrl: String?

        data class Main(
            val data: SliderItemModel
        ) : SliderItem() {

            override val id: Long = data.id

            override val imageUrl: String? = data.image

            override val title: String? = data.heyatName

            override val secondaryTitle: String? = data.programTitle

            override val navigationUrl: String? = data.navigationUrl

        }

        data class Ad(
            val data: AdModel
        ) : SliderItem() {

            /**
             * These two start as null and are var, so a caller can set them after construction.
             */
            override var title: String? = null

            override var secondaryTitle: String? = null

            override val imageUrl: String = data.imageUrl

            override val navigationUrl: String = data.detailUrl

            override val id: Long = data.id
        }
    }

    sealed class Slider : AppListRowModel() {

        override val type: Int = 203

        abstract val items: List<SliderItem>

        data class Main(
            override val items: List<SliderItem>,
            override val spanSize: Int
        ) : Slider() {

            // Fixed at 1L, unlike Ads, which takes a String id from its caller.
            override val id: Long = 1L
        }

        data class Ads(
            override val items: List<SliderItem>,
            override val spanSize: Int,
            override val id: String
        ) : Slider()
    }


    data class Carousel(
        val data: List<Program>,
        val title: Int,
        override val spanSize: Int,
        override val id: Long
    ) : AppListRowModel() {

        override val type: Int = 204
    }

    /**
     * Type comes from the constructor, so one Program class can be given different row types.
     */
    data class Program(
        override val id: Any,
        override val type: Int,
        val thumbnail: String,
        val isOnline: Boolean,
        val title: String,
        val heyatName: String,
        val displayDate: String,
        val onlineUserCount: String?,
        val headerId: String?,
        val detailApi: String?
    ) : AppListRowModel()

    data class Haram(
        val data: HaramModel.List,
        val onlineUserCount: String?
    ) : AppListRowModel() {

        override val id: Long = data.id

        override val type: Int = 300
    }

    data class BlogPost(
        val blogPostModel: BlogPostModel.List,
        val detailApi: String,
        val displayDate: String,
        override val spanSize: Int
    ) : AppListRowModel() {

        override val id: Long = blogPostModel.id

        override val type: Int = 100
    }

    data class PlayerOption(
        override val id: Long,
        val titleRes: Int,
        val value: CharSequence
    ) : AppListRowModel() {

        /**
         * The id comes from the caller, so each option in a list needs its own value.
         */
        override val type: Int = 400
    }

    data class ProgramInfo(
        val buttonInfo: VideoInfoButtons,
        val title: String,
        val displayDate: String?,
        val onlineUserCount: String?,
        override val spanSize: Int
    ) : AppListRowModel() {

        /**
         * The three info rows use the constant ids 20L, 21L and 22L with types 500, 501 and 502.
         */
        override val id: Long = 20L

        override val type: Int = 500
    }

    data class HeyatInfo(
        val logo: String?,
        val name: String,
        val description: String?,
        override val spanSize: Int
    ) : AppListRowModel() {

        override val id: Long = 21L

        override val type: Int = 501
    }

    data class HaramInfo(
        val logo: String?,
        val name: String,
        val description: String?,
        val onlineUserCount: String?,
        override val spanSize: Int
    ) : AppListRowModel() {

        override val id: Long = 22L

        override val type: Int = 502
    }


}
