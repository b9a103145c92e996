package com.alvelia.stock

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import org.json.JSONObject

// Resolves Material Icons font glyphs for drawable ids and icon names, using the
// codepoint map in assets/icon/materialIcons.json and the font in materialIcons.otf.

object MaterialIcon {

    const val LEGACY_GRAY = 0xFF585858.toInt()

    private const val HEAVY_STROKE_UNITS = 1.0f

    private fun isHeavy(imageId: Int): Boolean =
        imageId == R.drawable.icon_gray_add || imageId == R.drawable.icon_gray_remove

    fun drawable(imageId: Int): Drawable? {
        // Returns null when the id has no glyph, so callers can fall back.
        val glyph = glyph(imageId) ?: return null
        return GlyphDrawable(glyph, typeface, strokeUnits = strokeUnits(imageId))
    }

    val rowColor: Int
        get() = if (Color.isDarkMode) 0xFF22C55E.toInt() else 0xFF16A34A.toInt()

    private var typefaceCache: Typeface? = null

    // Stroke width: 0 normally, HEAVY_STROKE_UNITS for the add/remove icons.
    fun strokeUnits(imageId: Int): Float =
        if (glyph(imageId) != null && isHeavy(imageId)) HEAVY_STROKE_UNITS else 0f

    val typeface: Typeface
        get() = typefaceCache ?: Typeface.createFromAsset(UiUtil.ctx.assets, "icon/materialIcons.otf").also {
            typefaceCache = it
        }

    private val legacyCodepoints = HashMap<String, Int>()
    private val actionNames = HashMap<String, String>()
    private val nameCodepoints = HashMap<String, Int>()
    private val names = ArrayList<String>()
    private val glyphById = HashMap<Int, String?>()
    private var loaded = false

    // Loads the icon map on first use once the UI context is available.
    private fun ensureLoaded() {
        // Before the UI context exists, nothing loads and lookups return null or 0. A later call
        // loads the map then.
        if (!loaded && UiUtil.isInitialized) load(UiUtil.ctx)
    }

    // Negative id -(index+1) into the sorted names list; 0 if the name is unknown.
    fun idForName(name: String): Int {
        ensureLoaded()
        // indexOf is a linear search. With names [add, home], "home" gives -2, and glyph(-2) reads
        // names[1].
        val index = names.indexOf(name)
        return if (index < 0) 0 else -(index + 1)
    }

    // Maps an action identifier to an icon id through the "actions" table.
    fun idForAction(identifier: String): Int {
        ensureLoaded()
        val name = actionNames[identifier]
        return if (name != null) idForName(name) else 0
    }

    fun glyphNamed(name: String): String? = glyph(idForName(name))

    // Positive ids are drawable resources looked up by entry name; negative ids
    // come from idForName. Once the map is loaded, results, misses included, are cached per id.
    @Synchronized
    fun glyph(imageId: Int): String? {
        // 0 is the "no icon" id returned by idForName and idForAction.
        if (imageId == 0) return null
        ensureLoaded()
        // containsKey is used rather than a null check, so cached misses also return early.
        if (glyphById.containsKey(imageId)) return glyphById[imageId]
        val codepoint = if (imageId < 0) {
            names.getOrNull(-imageId - 1)?.let { nameCodepoints[it] }
        } else {
            val name = try {
                // Throws for ids that are not resources; that is treated as a miss.
                UiUtil.resources.getResourceEntryName(imageId)
            } catch (e: Exception) {
                null
            }
            name?.let { legacyCodepoints[it] }
        }
        // toChars yields a surrogate pair for codepoints above 0xFFFF.
        val glyph = codepoint?.let { String(Character.toChars(it)) }
        if (loaded) glyphById[imageId] = glyph
        return glyph
    }

    @Synchronized
    fun load(context: Context) {
        if (loaded) return
        // Set before parsing, so an unreadable or invalid file is not retried and all maps stay
        // empty.
        loaded = true
        val catalog = try {
            val text = context.assets.open("icon/materialIcons.json").bufferedReader().use { reader -> reader.readText() }
            JSONObject(text)
        } catch (e: Exception) {
            return
        }
        catalog.optJSONObject("legacy")?.let { legacy ->
            legacy.keys().forEach { name ->
                // Only icon_gray_* keys correspond to drawable resource names.
                if (name.startsWith("icon_gray_")) legacyCodepoints[name] = legacy.getString(name).toInt(16)
            }
        }
        catalog.optJSONObject("actions")?.let { actions ->
            actions.keys().forEach { identifier ->
                actionNames[identifier] = actions.getString(identifier)
            }
        }
        catalog.optJSONObject("names")?.let { codepoints ->
            codepoints.keys().forEach { name ->
                nameCodepoints[name] = codepoints.getString(name).toInt(16)
                names.add(name)
            }
        }
        // Sorted after loading, so negative ids follow alphabetical order, not JSON key order, and
        // shift when names are added.
        names.sort()
    }
}
