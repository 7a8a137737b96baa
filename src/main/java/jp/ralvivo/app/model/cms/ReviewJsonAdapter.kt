/*
 * Moshi adapter converting Review to and from JSON objects. fromJson matches each name against a
 * prebuilt options table, hands the value to a typed sub-adapter and notes which keys appeared;
 * toJson writes the eight properties in a fixed order. The sub-adapters are looked up once from
 * the Moshi instance when the adapter is built.
 */
package jp.ralvivo.app.model.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [Review].
 */
class ReviewJsonAdapter(moshi: Moshi) : JsonAdapter<Review>() {
  /**
   * The order here must match the branches in fromJson, with score at index 0 and comment at 7;
   * reordering these names would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("score", "title", "content",
      "created_at_text", "images", "display_name", "reviewer_property", "comment")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null reads as a null
   * score.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "score")

  /**
   * This one string adapter is shared by title, content, createdAtText, displayName and
   * reviewerProperty.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
      "images")

  private val nullableCommentAdapter: JsonAdapter<Comment?> = moshi.adapter(Comment::class.java,
      emptySet(), "comment")

  override fun fromJson(reader: JsonReader): Review {
    var score: Int? = null
    var title: String? = null
    var content: String? = null
    var createdAtText: String? = null
    var images: List<Image>? = null
    var displayName: String? = null
    var reviewerProperty: String? = null
    var comment: Comment? = null

    // These flags tell an absent key apart from an explicit JSON null; both leave the local null,
    // but only a key that was seen overrides the constructor default.
    var scoreSet: Boolean = false
    var titleSet: Boolean = false
    var contentSet: Boolean = false
    var createdAtTextSet: Boolean = false
    var imagesSet: Boolean = false
    var displayNameSet: Boolean = false
    var reviewerPropertySet: Boolean = false
    var commentSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for other names; an unknown key such as
      // "rating" yields -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> {
            score = nullableIntAdapter.fromJson(reader)
            scoreSet = true
        }
        1 -> {
            title = nullableStringAdapter.fromJson(reader)
            titleSet = true
        }
        2 -> {
            content = nullableStringAdapter.fromJson(reader)
            contentSet = true
        }
        3 -> {
            createdAtText = nullableStringAdapter.fromJson(reader)
            createdAtTextSet = true
        }
        4 -> {
            images = nullableListOfImageAdapter.fromJson(reader)
            imagesSet = true
        }
        5 -> {
            displayName = nullableStringAdapter.fromJson(reader)
            displayNameSet = true
        }
        6 -> {
            reviewerProperty = nullableStringAdapter.fromJson(reader)
            reviewerPropertySet = true
        }
        7 -> {
            comment = nullableCommentAdapter.fromJson(reader)
            commentSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards nested arrays or objects whole, so the reader stays positioned at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A default Review supplies fallback values, and copy replaces only flagged fields; because
    // every default is null, {} yields all-null fields.
    val result = Review()
    return result.copy(
        score = if (scoreSet) score else result.score,
        title = if (titleSet) title else result.title,
        content = if (contentSet) content else result.content,
        createdAtText = if (createdAtTextSet) createdAtText else result.createdAtText,
        images = if (imagesSet) images else result.images,
        displayName = if (displayNameSet) displayName else result.displayName,
        reviewerProperty = if (reviewerPropertySet) reviewerProperty else result.reviewerProperty,
        comment = if (commentSet) comment else result.comment
    )
  }

  override fun toJson(writer: JsonWriter, value: Review?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null properties still go through the sub-adapters, so whether their keys appear depends on
    // the writer's null-serialization setting.
    writer.beginObject()
    writer.name("score")
    nullableIntAdapter.toJson(writer, value.score)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)

    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)

    writer.name("created_at_text")
    nullableStringAdapter.toJson(writer, value.createdAtText)

    writer.name("images")
    nullableListOfImageAdapter.toJson(writer, value.images)

    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)

    writer.name("reviewer_property")
    nullableStringAdapter.toJson(writer, value.reviewerProperty)

    writer.name("comment")
    nullableCommentAdapter.toJson(writer, value.comment)

    writer.endObject()
  }

  /**
   * The 35 passed to buildString is only the initial builder capacity.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Review").append(')') }
}
