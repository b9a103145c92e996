/*
 * Defines a mutable section descriptor (kind, display name, title, identifier and a few flags) and
 * a companion that holds a built-in catalogue of these descriptors keyed by identifier, together
 * with the code that saves and restores a user's own section list. The catalogue comes from
 * defaultStockDetailSectionList, which builds fresh objects on each call; the companion runs it
 * once through buildStockDetailSection and keeps the result in sharedStockDetailSection. Saving
 * goes from a list through toDictionaryList and listToJson into
 * Setting.instance.stockViewSections, and each entry keeps only its identifier and hidden flag.
 * Loading goes back through jsonToList, fromDictionaryList and fromDictionary, which clones the
 * catalogue entry for each stored identifier and reapplies only the stored hidden flag, so stored
 * order and visibility survive while every other field comes from the catalogue.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

/**
 * A plain holder with no constructor parameters: every instance starts from the field defaults
 * below and is filled in by assignment, as defaultStockDetailSectionList and shallowClone do. The
 * class defines no equals or hashCode of its own, so two sections with the same identifier are
 * still different objects to list and map operations; code here that needs to match sections
 * compares identifier or sectionType explicitly, as buildStockDetailSection and isSectionVisible
 * do.
 */
class StockDetailSection {
    /**
     * Heading text. It stays at stringEmpty for the default sections whose block never assigns it
     * (StockSummary, StockStatistics, StockPerformance, StockSitePromo, StockTrade, TabNav and
     * StockCharts), and each of those sets hideTitle to true. Most other defaults copy name into
     * it, while TechnicalAnalysis and StockChartPatterns take a separate Language string, so title
     * and name are not always equal.
     */
    var title: String = stringEmpty
    /**
     * Key that ties the whole file together: it is the key of sharedStockDetailSection, one of the
     * two values toDictionary writes, and the value fromDictionary and
     * stockDetailSectionListByIdentifierList look up. It is not derived from sectionType
     * (identifier "Alerts" has type StockAlerts, "MyNotes" has type Notes), so a stored identifier
     * must match the literal in defaultStockDetailSectionList exactly; changing that literal makes
     * previously saved entries miss the catalogue when loaded.
     */
    var identifier: String = stringEmpty
    /**
     * Display label, read from Language (or a literal) when the default section is built. It is
     * not persisted, so a loaded section always carries the name its catalogue entry held, that
     * is, the value captured when sharedStockDetailSection was initialized.
     */
    var name: String = stringEmpty
    /**
     * Kind of section, the key isSectionVisible matches on. The Summary default also applies to
     * every section made by the bare constructor, including the fallback fromDictionary uses for
     * an unknown identifier, so such an entry counts as a Summary-type section.
     */
    var sectionType: StockDetailSectionType = StockDetailSectionType.Summary
    /**
     * The only per-user state that survives a save: toDictionary writes it, and fromDictionary
     * overwrites the catalogue's value with the stored one. isSectionVisible returns its negation
     * for the first section of the requested type. Among the default sections only TabNav starts
     * with it set to true.
     */
    var hidden: Boolean = false
    /**
     * Set only by the default builders and not persisted, so a loaded section always has the
     * catalogue value. It is true for every default whose title is never assigned and also for
     * StockSentiment, TechnicalAnalysis and StockQuickView, which do carry a title.
     */
    var hideTitle: Boolean = false
    /**
     * Left at its false default by every builder, clone and loader in this class, and toDictionary
     * does not write it.
     */
    var hideSetting: Boolean = false
    /**
     * Set for each default section and copied by shallowClone, but not persisted, so it always
     * comes from the catalogue entry. Twenty default sections set it to true and the other
     * thirty-nine set it to false.
     */
    var singleton: Boolean = false

    /**
     * Returns a new instance with title, identifier, name, sectionType, hidden, hideTitle and
     * singleton copied from this one; the receiver is only read. Strings and Booleans cannot be
     * changed in place, so setting a flag or a string on the copy leaves this object as it was.
     * fromDictionary depends on that to give each loaded section its own hidden value without
     * touching the shared catalogue entry it cloned.
     */
    fun shallowClone(): StockDetailSection = StockDetailSection().also {
        it.title = title
        it.identifier = identifier
        it.name = name
        it.sectionType = sectionType
        it.hidden = hidden
        it.hideTitle = hideTitle
        it.singleton = singleton
    }

    /**
     * Storage form of a section: only identifier and hidden are written, under the keys
     * fromDictionary reads back. Everything else is restored from sharedStockDetailSection when
     * the list is loaded, so a changed name, title or flag in the catalogue reaches users who
     * already have a saved list. A field added here has no effect on loading unless fromDictionary
     * reads it as well.
     */
    fun toDictionary(): ChartDictionary = ChartDictionary().also {
        // The key must stay "identifier" on both sides; if only this side changed, every saved
        // entry would be read back with no identifier and load as a blank Summary-type section.
        it["identifier"] = identifier
        // Written under the same "hidden" key that fromDictionary passes to
        // Util.dictionaryBoolean.
        it["hidden"] = hidden
    }

    /**
     * Class-level catalogue and persistence helpers. Initializing the companion fills
     * sharedStockDetailSection once, so the Language strings read by defaultStockDetailSectionList
     * are captured at that moment and kept in the shared entries for the rest of the process.
     */
    companion object
    {
        // Catalogue keyed by identifier, holding the objects from one call to
        // defaultStockDetailSectionList. fromDictionary clones from it, while
        // stockDetailSectionListByIdentifierList hands out its objects directly, so code that
        // changes a field on one of those changes the template for every later load. It is a
        // public val holding a MutableMap: the reference cannot be reassigned, but entries can be
        // added, removed or replaced.
        val sharedStockDetailSection: MutableMap<String, StockDetailSection> = buildStockDetailSection()

        // Returns the user's section list: freshly built defaults when nothing has been saved,
        // otherwise the decoded saved list. A saved list is used as it stands and in stored order;
        // a default section whose identifier is not among the stored entries does not appear, and
        // a stored identifier absent from the catalogue yields a blank Summary-type section in its
        // place.
        fun userStockDetailSectionList(): MutableList<StockDetailSection> {

            // The same setting that saveUserStockDetailSectionList writes with the string produced
            // by listToJson.
            val json = Setting.instance.stockViewSections

            // An empty string means nothing has been saved yet. Example: on first use the setting
            // is empty, so the caller gets the default list with TabNav hidden and every other
            // section visible.
            return if (json.isEmpty()) {
                // These are new objects built on this call, not the ones held in
                // sharedStockDetailSection, so the caller can change them without affecting the
                // catalogue.
                StockDetailSection.defaultStockDetailSectionList()
            }
            else {
                // Any non-empty string, whatever it contains, is handed to jsonToList; only an
                // empty setting leads to the defaults.
                StockDetailSection.jsonToList(json)
            }
        }

        // Fixed four-section list. All four identifiers are keys of the catalogue as built, so the
        // result has four entries in this order, each visible because none of them starts hidden.
        // The entries are the shared catalogue objects themselves, so a caller that sets hidden on
        // one also changes what fromDictionary later clones for that identifier.
        fun stockOptionViewSectionList(): MutableList<StockDetailSection> {
            // The order of these literals is the order of the result. They are exact catalogue
            // keys: a mistyped or renamed identifier makes its section drop out silently rather
            // than fail.
            return stockDetailSectionListByIdentifierList(listOf(
                "StockSummary", "StockStatistics", "RelatedNews", "EarningsAnnouncements"
            ))
        }

        // Persists order and visibility only: listToJson keeps each section's identifier and
        // hidden flag in list order, and the result replaces whatever the setting held. Example:
        // saving [StockSummary visible, TabNav hidden] stores two entries, and
        // userStockDetailSectionList later returns exactly those two sections in that order, with
        // names and other flags taken from the catalogue.
        fun saveUserStockDetailSectionList(stockDetailSectionList: MutableList<StockDetailSection>) {
            val json = listToJson(stockDetailSectionList)
            // Saving an empty list still writes whatever Util.jsonEncode produces for it;
            // userStockDetailSectionList falls back to the defaults only when the stored string is
            // itself empty, so an encoded empty list loads as an empty list unless that encoding
            // is an empty string.
            Setting.instance.stockViewSections = json
        }

        // Turns each decoded item into a section with fromDictionary, keeping input order. Items
        // that fail the cast are skipped, so the result can be shorter than the input but never
        // longer. An empty input gives an empty list, which userStockDetailSectionList returns as
        // it is.
        fun fromDictionaryList(stockDetailSectionItemList: List<Map<String, Any?>>): MutableList<StockDetailSection> {
            var stockDetailSectionList: MutableList<StockDetailSection> = mutableListOf()

            // On the JVM the type arguments of the cast are erased, so only the map type itself is
            // checked, not that keys are Strings; fromDictionary reads just the "identifier" and
            // "hidden" keys.
            stockDetailSectionItemList.forEach {
                // Only mutable map items are read.
                (it as? MutableMap<String, Any?>)?.let {
                    // Each accepted item yields exactly one section, even when its identifier is
                    // unknown or repeats an earlier item, so duplicates in storage come back as
                    // duplicates.
                    stockDetailSectionList.add(
                        fromDictionary(it)
                    )
                }
            }

            return stockDetailSectionList
        }

        // Rebuilds one section from its stored form: the identifier selects a catalogue template,
        // the template is cloned, and only hidden is taken from the dictionary. Cloning is what
        // keeps the shared template unchanged; writing hidden on the template itself would carry
        // one stored flag into every later load and into stockOptionViewSectionList.
        fun fromDictionary(dictionary: Map<String, Any?>): StockDetailSection {

            // Read as Any?: a missing key, a null or a non-String value matches no key in the
            // String-keyed catalogue and so takes the fallback below.
            val identifier = dictionary["identifier"]
            // On a miss the fallback is a bare StockDetailSection, so the loaded section has the
            // constructor defaults: type Summary, with identifier, name and title at stringEmpty.
            // Example: a stored "OldSection" entry comes back as such a section rather than being
            // dropped, and saving the list again writes the default identifier, so "OldSection" is
            // gone from storage after that save.
            val section = sharedStockDetailSection[identifier] ?: StockDetailSection()

            return section.shallowClone().also {
                // The stored value always replaces the template's flag. Example: a stored entry
                // for TabNav with hidden false clones the TabNav template, which starts hidden,
                // and makes it visible, so isSectionVisible then reports true for its type.
                it.hidden = Util.dictionaryBoolean(dictionary, "hidden")
            }
        }

        // Indexes a fresh default list by identifier. The companion calls it once to fill
        // sharedStockDetailSection, and any further call returns a new map with new objects that
        // share nothing with the catalogue. If two defaults ever had the same identifier, the
        // later one in list order would replace the earlier one here; the current defaults use
        // distinct identifiers, so the map has 59 entries.
        fun buildStockDetailSection(): MutableMap<String, StockDetailSection> {
            return mutableMapOf<String, StockDetailSection>().also {
                // mutableMapOf gives a LinkedHashMap, so iterating the map returns entries in the
                // same order as the default list.
                StockDetailSection.defaultStockDetailSectionList().forEach { stockDetailSection ->
                    it[stockDetailSection.identifier] = stockDetailSection
                }
            }
        }

        // Finds the first section whose sectionType equals the given type and reports it visible
        // when its hidden flag is false; an empty list, or one with no section of that type,
        // reports false. Only the first match counts: if a loaded list has an unknown-identifier
        // entry, which gets type Summary, ahead of StockSummary, the answer for Summary comes from
        // that entry. Example: with the defaults, TabNav gives false and Charts gives true.
        fun isSectionVisible(sectionType: StockDetailSectionType, stockDetailSectionList: List<StockDetailSection>): Boolean {
            // filter collects every match before firstOrNull takes the head; the outcome equals a
            // firstOrNull with the same predicate. The return inside let exits the whole function.
            stockDetailSectionList.filter { it.sectionType == sectionType }.firstOrNull()?.let {
                return !it.hidden
            }
            // Reached only when no section in the list has the requested type, so an absent
            // section counts as not visible.
            return false
        }

        // Decodes the stored string into a list of maps with Util.jsonListDecode and turns each
        // into a section through fromDictionaryList; for the two persisted fields it reverses
        // listToJson. The return inside let is the function's own return.
        fun jsonToList(json: String): MutableList<StockDetailSection> {
            Util.jsonListDecode(json).let {
                return fromDictionaryList(it)
            }
        }

        // Reduces each section to its identifier and hidden flag and encodes the resulting list
        // with Util.jsonEncode. The input order is kept, and that order is the only place the
        // user's section order is recorded.
        fun listToJson(stockDetailSectionList: MutableList<StockDetailSection>): String {
            return Util.jsonEncode(toDictionaryList(stockDetailSectionList))
        }

        // Builds one ChartDictionary per section with toDictionary, in the same order as the
        // input; an empty input gives an empty list. The sections are only read.
        fun toDictionaryList(stockDetailSectionList: MutableList<StockDetailSection>): MutableList<ChartDictionary> {
            return mutableListOf<ChartDictionary>().also {
                stockDetailSectionList.forEach { item ->
                    it.add(item.toDictionary())
                }
            }
        }

        // Looks each identifier up in sharedStockDetailSection and collects the hits in input
        // order; unknown identifiers are skipped without error, and a repeated identifier adds the
        // same object again. Nothing is cloned. Example: ["StockTrade", "Nope", "StockTrade"]
        // yields a two-element list holding the one StockTrade catalogue object twice.
        fun stockDetailSectionListByIdentifierList(identifierList: List<String>): MutableList<StockDetailSection> {
            mutableListOf<StockDetailSection>().let {
                identifierList.forEach { item ->
                    sharedStockDetailSection[item]?.let { it1 ->
                        it.add(it1)
                    }
                }
                // The return inside let ends the function with the collected list; an empty
                // identifier list gives an empty result.
                return it
            }
        }

        // Builds the full built-in catalogue as new objects on every call. Each block creates one
        // section, sets its fields and adds it before opening the next block, so the deep nesting
        // does not affect order: sections come out in reading order, 59 in all, StockSummary first
        // and OptionAnalytics last. This order is the one userStockDetailSectionList returns
        // before anything is saved. Each nested block rebinds the name section, shadowing the
        // outer one, so every assignment touches only the newest object.
        fun defaultStockDetailSectionList(): MutableList<StockDetailSection> {
            // also is inline, so the return at the end of its block exits this function directly
            // with the filled list.
            mutableListOf<StockDetailSection>().also { list ->
                StockDetailSection().let { section ->
                    section.sectionType = StockDetailSectionType.Summary
                    // The Language value is read now and stored; objects already built keep the
                    // text they were given.
                    section.name = Language.stockSectionStockSummary
                    // Index 0 of the default list, and one of the four identifiers
                    // stockOptionViewSectionList asks for.
                    section.identifier = "StockSummary"
                    section.hidden = false
                    // No title is assigned in this block, so title stays at stringEmpty; the same
                    // holds for the next four sections, which also hide it.
                    section.hideTitle = true
                    section.singleton = true

                    // This first section's block closes before the next one opens; every later
                    // section is nested inside the block of the one before it.
                    list.add(section)
                }

                // Start of the nested chain. Because add runs before the inner block opens,
                // StockStatistics stays at index 1 even though every later section is nested
                // inside this block.
                StockDetailSection().let { section ->
                    section.sectionType = StockDetailSectionType.Statistics
                    section.name = Language.stockSectionStockStatistics
                    // Another identifier used by stockOptionViewSectionList; renaming it would
                    // drop the section from that list and leave saved entries pointing at nothing
                    // in the catalogue.
                    section.identifier = "StockStatistics"
                    section.hidden = false

                    section.hideTitle = true
                    section.singleton = true
                    list.add(section)

                    // Index 2, StockPerformance; its name comes from a portfolio string, and its
                    // title is left unassigned like the two sections before it.
                    StockDetailSection().let { section ->
                        section.sectionType = StockDetailSectionType.Performance
                        section.name = Language.portfolioPerformance
                        section.identifier = "StockPerformance"
                        section.hidden = false

                        section.hideTitle = true
                        section.singleton = true
                        list.add(section)

                        StockDetailSection().let { section ->
                            section.sectionType = StockDetailSectionType.SitePromo
                            // A fixed literal rather than a Language value, so this name does not
                            // change with whatever Language provides; the identifier is
                            // StockSitePromo and the section sits at index 3.
                            section.name = "Web App Link"
                            section.identifier = "StockSitePromo"
                            section.hidden = false

                            section.hideTitle = true
                            section.singleton = true
                            list.add(section)

                            // Index 4, StockTrade, the last of the five leading sections with no
                            // title, a hidden title and singleton true.
                            StockDetailSection().let { section ->
                                section.sectionType = StockDetailSectionType.Trade
                                section.name = Language.stockSectionStockTrade
                                section.identifier = "StockTrade"
                                section.hidden = false

                                section.hideTitle = true
                                section.singleton = true
                                list.add(section)

                                StockDetailSection().let { section ->
                                    section.sectionType = StockDetailSectionType.PortfolioPosition
                                    section.name = Language.portfolioPosition
                                    // From here on most sections copy name into title.
                                    // PortfolioPosition, index 5, is the first default that shows
                                    // its title, since hideTitle is false below.
                                    section.title = section.name
                                    section.identifier = "PortfolioPosition"
                                    section.hidden = false

                                    section.hideTitle = false
                                    section.singleton = true
                                    list.add(section)

                                    // Index 6, VirtualTradingPosition; the same pattern as the one
                                    // before, with the title copied from name and shown.
                                    StockDetailSection().let { section ->
                                        section.sectionType = StockDetailSectionType.VirtualTradingPosition
                                        section.name = Language.stockVirtualTradingPosition
                                        section.title = section.name
                                        section.identifier = "VirtualTradingPosition"
                                        section.hidden = false

                                        section.hideTitle = false
                                        section.singleton = true
                                        list.add(section)

                                        // Index 7, StockCategory; identifier and type have the
                                        // same text here, which is not true of every section
                                        // further down.
                                        StockDetailSection().let { section ->
                                            section.sectionType = StockDetailSectionType.StockCategory
                                            section.name = Language.stockStockCategory
                                            section.title = section.name
                                            section.identifier = "StockCategory"
                                            section.hidden = false

                                            section.hideTitle = false
                                            section.singleton = true
                                            list.add(section)

                                            StockDetailSection().let { section ->
                                                section.sectionType = StockDetailSectionType.StockSentiment
                                                section.name = Language.stockSectionStockSentiment
                                                // StockSentiment, index 8, gets a title copied from
                                                // name but hides it, unlike the three sections
                                                // before it.
                                                section.title = section.name
                                                section.identifier =  "StockSentiment"
                                                section.hidden = false

                                                section.hideTitle = true
                                                section.singleton = true
                                                list.add(section)

                                                StockDetailSection().let { section ->
                                                    section.sectionType = StockDetailSectionType.TechnicalAnalysis
                                                    section.name = Language.stockSectionTechnicalAnalysis
                                                    // TechnicalAnalysis, index 9, uses a separate
                                                    // Language string for title, so title and name can
                                                    // differ; the title is still hidden.
                                                    section.title = Language.stockSectionTechnicalAnalysisTitle
                                                    section.identifier = "TechnicalAnalysis"
                                                    section.hidden = false

                                                    section.hideTitle = true
                                                    section.singleton = true
                                                    list.add(section)

                                                    StockDetailSection().let { section ->
                                                        section.sectionType = StockDetailSectionType.TabNav
                                                        section.name = Language.navigation
                                                        section.identifier = "TabNav"
                                                        // TabNav, index 10, is the only default that starts
                                                        // hidden, so isSectionVisible reports false for its
                                                        // type until a saved entry with hidden false
                                                        // replaces that through fromDictionary.
                                                        section.hidden = true

                                                        section.hideTitle = true
                                                        section.singleton = true
                                                        list.add(section)

                                                        StockDetailSection().let { section ->
                                                            section.sectionType = StockDetailSectionType.Charts
                                                            section.name = Language.stockSectionStockCharts
                                                            // Index 11, StockCharts, the last default with no
                                                            // title assigned.
                                                            section.identifier = "StockCharts"
                                                            section.hidden = false

                                                            section.hideTitle = true
                                                            section.singleton = true
                                                            list.add(section)

                                                            // Index 12: identifier "StockChartPatterns" with
                                                            // type ChartEvents, a separate title string, and the
                                                            // first default whose singleton is false.
                                                            StockDetailSection().let { section ->
                                                                section.sectionType = StockDetailSectionType.ChartEvents
                                                                section.name = Language.stockSectionStockChartPatterns
                                                                section.title = Language.stockSectionStockChartPatternsTitle
                                                                section.identifier = "StockChartPatterns"
                                                                section.hidden = false

                                                                section.hideTitle = false
                                                                section.singleton = false
                                                                list.add(section)

                                                                // Index 13, StockComparison; singleton is true here
                                                                // and the title is shown.
                                                                StockDetailSection().let { section ->
                                                                    section.sectionType = StockDetailSectionType.StockComparison
                                                                    section.name = Language.stockComparison
                                                                    section.title = section.name
                                                                    section.identifier = "StockComparison"
                                                                    section.hidden = false

                                                                    section.hideTitle = false
                                                                    section.singleton = true
                                                                    list.add(section)

                                                                    StockDetailSection().let { section ->
                                                                        section.sectionType = StockDetailSectionType.StockPeers
                                                                        section.name = Language.stockPeer
                                                                        section.title = section.name
                                                                        // Identifier "StockPeer" while the type is
                                                                        // StockPeers; storage uses the identifier, so the
                                                                        // two cannot be swapped for one another. Index 14.
                                                                        section.identifier = "StockPeer"
                                                                        section.hidden = false

                                                                        section.hideTitle = false
                                                                        section.singleton = false
                                                                        list.add(section)

                                                                        StockDetailSection().let { section ->
                                                                            section.sectionType = StockDetailSectionType.StockQuickView
                                                                            section.name = Language.stockQuickComparison
                                                                            section.title = section.name
                                                                            section.identifier = "StockQuickView"
                                                                            section.hidden = false

                                                                            // StockQuickView, index 15, is the last default with
                                                                            // a hidden title; every section after it shows its
                                                                            // title.
                                                                            section.hideTitle = true
                                                                            section.singleton = true
                                                                            list.add(section)

                                                                            StockDetailSection().let { section ->
                                                                                section.sectionType = StockDetailSectionType.StockFinancials
                                                                                section.name = Language.stockFinancials
                                                                                section.title = section.name
                                                                                // Identifier "Financials" for type StockFinancials,
                                                                                // index 16, singleton true.
                                                                                section.identifier = "Financials"
                                                                                section.hidden = false

                                                                                section.hideTitle = false
                                                                                section.singleton = true
                                                                                list.add(section)

                                                                                StockDetailSection().let { section ->
                                                                                    section.sectionType = StockDetailSectionType.Discussion
                                                                                    section.name = Language.stockSectionDiscussion
                                                                                    section.title = section.name
                                                                                    // Index 17, Discussion, with singleton true.
                                                                                    section.identifier = "Discussion"
                                                                                    section.hidden = false

                                                                                    section.hideTitle = false
                                                                                    section.singleton = true
                                                                                    list.add(section)

                                                                                    StockDetailSection().let { section ->
                                                                                        section.sectionType = StockDetailSectionType.News
                                                                                        section.name = Language.stockSectionRelatedNews
                                                                                        section.title = section.name
                                                                                        // Identifier "RelatedNews" for type News, index 18;
                                                                                        // it is also one of the four sections
                                                                                        // stockOptionViewSectionList returns.
                                                                                        section.identifier = "RelatedNews"
                                                                                        section.hidden = false

                                                                                        section.hideTitle = false
                                                                                        section.singleton = false
                                                                                        list.add(section)

                                                                                        StockDetailSection().let { section ->
                                                                                            section.sectionType = StockDetailSectionType.Trendscore
                                                                                            // A fixed literal used for name, title and
                                                                                            // identifier alike, so this text does not come from
                                                                                            // Language; index 19.
                                                                                            section.name = "Trendscore"
                                                                                            section.title = section.name
                                                                                            section.identifier = "Trendscore"
                                                                                            section.hidden = false

                                                                                            section.hideTitle = false
                                                                                            section.singleton = false
                                                                                            list.add(section)

                                                                                            StockDetailSection().let { section ->
                                                                                                section.sectionType = StockDetailSectionType.AiAnalysis
                                                                                                // Index 20, AiAnalysis, a singleton between
                                                                                                // non-singleton neighbours.
                                                                                                section.name = Language.stockAiAnalysis
                                                                                                section.title = section.name
                                                                                                section.identifier = "AiAnalysis"
                                                                                                section.hidden = false

                                                                                                section.hideTitle = false
                                                                                                section.singleton = true
                                                                                                list.add(section)

                                                                                                StockDetailSection().let { section ->
                                                                                                    section.sectionType = StockDetailSectionType.EarningEvents
                                                                                                    section.name = Language.stockSectionEarningsAnnouncements
                                                                                                    section.title = section.name
                                                                                                    // Identifier "EarningsAnnouncements" for type
                                                                                                    // EarningEvents, index 21; the fourth identifier
                                                                                                    // stockOptionViewSectionList asks for.
                                                                                                    section.identifier = "EarningsAnnouncements"
                                                                                                    section.hidden = false

                                                                                                    section.hideTitle = false
                                                                                                    section.singleton = false
                                                                                                    list.add(section)

                                                                                                    // Index 22, AnalystRecommendation, the first of ten
                                                                                                    // consecutive defaults, up to StockSplit, that set
                                                                                                    // singleton to false.
                                                                                                    StockDetailSection().let { section ->
                                                                                                        section.sectionType = StockDetailSectionType.AnalystRecommendation
                                                                                                        section.name = Language.stockSectionAnalystRecommendation
                                                                                                        section.title = section.name
                                                                                                        section.identifier = "AnalystRecommendation"
                                                                                                        section.hidden = false

                                                                                                        section.hideTitle = false
                                                                                                        section.singleton = false
                                                                                                        list.add(section)

                                                                                                        // Index 23, UpgradeDowngradeHistory; identifier and
                                                                                                        // type share the same text.
                                                                                                        StockDetailSection().let { section ->
                                                                                                            section.sectionType = StockDetailSectionType.UpgradeDowngradeHistory
                                                                                                            section.name = Language.stockSectionUpgradeDowngradeHistory
                                                                                                            section.title = section.name
                                                                                                            section.identifier = "UpgradeDowngradeHistory"
                                                                                                            section.hidden = false

                                                                                                            section.hideTitle = false
                                                                                                            section.singleton = false
                                                                                                            list.add(section)

                                                                                                            // Index 24, InstitutionOwnership; Institutional13F
                                                                                                            // later in the list is a separate identifier and so
                                                                                                            // a separate catalogue entry.
                                                                                                            StockDetailSection().let { section ->
                                                                                                                section.sectionType = StockDetailSectionType.InstitutionOwnership
                                                                                                                section.name = Language.stockSectionInstitutionOwnership
                                                                                                                section.title = section.name
                                                                                                                section.identifier = "InstitutionOwnership"
                                                                                                                section.hidden = false

                                                                                                                section.hideTitle = false
                                                                                                                section.singleton = false
                                                                                                                list.add(section)

                                                                                                                // Index 25, FundOwnership; FundHoldings further down
                                                                                                                // is a different key and does not collide with it.
                                                                                                                StockDetailSection().let { section ->
                                                                                                                    section.sectionType = StockDetailSectionType.FundOwnership
                                                                                                                    section.name = Language.stockSectionFundOwnership
                                                                                                                    section.title = section.name
                                                                                                                    section.identifier = "FundOwnership"
                                                                                                                    section.hidden = false

                                                                                                                    section.hideTitle = false
                                                                                                                    section.singleton = false
                                                                                                                    list.add(section)

                                                                                                                    // Index 26, InsiderHolders, the first of three
                                                                                                                    // consecutive insider sections with distinct
                                                                                                                    // identifiers.
                                                                                                                    StockDetailSection().let { section ->
                                                                                                                        section.sectionType = StockDetailSectionType.InsiderHolders
                                                                                                                        section.name = Language.stockSectionInsiderHolders
                                                                                                                        section.title = section.name
                                                                                                                        section.identifier = "InsiderHolders"
                                                                                                                        section.hidden = false

                                                                                                                        section.hideTitle = false
                                                                                                                        section.singleton = false
                                                                                                                        list.add(section)

                                                                                                                        // Index 27, InsiderTransactions.
                                                                                                                        StockDetailSection().let { section ->
                                                                                                                            section.sectionType = StockDetailSectionType.InsiderTransactions
                                                                                                                            section.name = Language.stockSectionInsiderTransactions
                                                                                                                            section.title = section.name
                                                                                                                            section.identifier = "InsiderTransactions"
                                                                                                                            section.hidden = false

                                                                                                                            section.hideTitle = false
                                                                                                                            section.singleton = false
                                                                                                                            list.add(section)

                                                                                                                            StockDetailSection().let { section ->
                                                                                                                                section.sectionType = StockDetailSectionType.InsiderTrading
                                                                                                                                // InsiderTrading, index 28, takes its name from a
                                                                                                                                // category string; its identifier and type are both
                                                                                                                                // InsiderTrading, distinct from InsiderActivity
                                                                                                                                // later on.
                                                                                                                                section.name = Language.stockSectionCategoryInsider
                                                                                                                                section.title = section.name
                                                                                                                                section.identifier = "InsiderTrading"
                                                                                                                                section.hidden = false

                                                                                                                                section.hideTitle = false
                                                                                                                                section.singleton = false
                                                                                                                                list.add(section)

                                                                                                                                StockDetailSection().let { section ->
                                                                                                                                    section.sectionType = StockDetailSectionType.SecFilings
                                                                                                                                    section.name = Language.stockSectionSecFilings
                                                                                                                                    section.title = section.name
                                                                                                                                    // Index 29, SecFilings.
                                                                                                                                    section.identifier = "SecFilings"
                                                                                                                                    section.hidden = false

                                                                                                                                    section.hideTitle = false
                                                                                                                                    section.singleton = false
                                                                                                                                    list.add(section)

                                                                                                                                    StockDetailSection().let { section ->
                                                                                                                                        section.sectionType = StockDetailSectionType.Dividends
                                                                                                                                        section.name = Language.stockSectionStockDividend
                                                                                                                                        section.title = section.name
                                                                                                                                        // Identifier "StockDividend" for type Dividends,
                                                                                                                                        // index 30.
                                                                                                                                        section.identifier = "StockDividend"
                                                                                                                                        section.hidden = false

                                                                                                                                        section.hideTitle = false
                                                                                                                                        section.singleton = false
                                                                                                                                        list.add(section)

                                                                                                                                        StockDetailSection().let { section ->
                                                                                                                                            section.sectionType = StockDetailSectionType.Splits
                                                                                                                                            section.name = Language.stockSectionStockSplit
                                                                                                                                            section.title = section.name
                                                                                                                                            // Identifier "StockSplit" for type Splits, index 31,
                                                                                                                                            // the last of the ten non-singleton sections in a
                                                                                                                                            // row.
                                                                                                                                            section.identifier = "StockSplit"
                                                                                                                                            section.hidden = false

                                                                                                                                            section.hideTitle = false
                                                                                                                                            section.singleton = false
                                                                                                                                            list.add(section)

                                                                                                                                            // Index 32, SymbolLinks, with singleton true again.
                                                                                                                                            StockDetailSection().let { section ->
                                                                                                                                                section.sectionType = StockDetailSectionType.SymbolLinks
                                                                                                                                                section.name = Language.stockSectionLinks
                                                                                                                                                section.title = section.name
                                                                                                                                                section.identifier = "SymbolLinks"
                                                                                                                                                section.hidden = false

                                                                                                                                                section.hideTitle = false
                                                                                                                                                section.singleton = true
                                                                                                                                                list.add(section)

                                                                                                                                                StockDetailSection().let { section ->
                                                                                                                                                    section.sectionType = StockDetailSectionType.BusinessSummary
                                                                                                                                                    section.name = Language.stockSectionBusinessSummary
                                                                                                                                                    section.title = section.name
                                                                                                                                                    // Index 33, BusinessSummary, also a singleton.
                                                                                                                                                    section.identifier = "BusinessSummary"
                                                                                                                                                    section.hidden = false

                                                                                                                                                    section.hideTitle = false
                                                                                                                                                    section.singleton = true
                                                                                                                                                    list.add(section)

                                                                                                                                                    StockDetailSection().let { section ->
                                                                                                                                                        section.sectionType = StockDetailSectionType.StockAlerts
                                                                                                                                                        section.name = Language.stockSectionStockAlerts
                                                                                                                                                        section.title = section.name
                                                                                                                                                        // Identifier "Alerts" for type StockAlerts, index
                                                                                                                                                        // 34.
                                                                                                                                                        section.identifier = "Alerts"
                                                                                                                                                        section.hidden = false

                                                                                                                                                        section.hideTitle = false
                                                                                                                                                        section.singleton = false
                                                                                                                                                        list.add(section)

                                                                                                                                                        StockDetailSection().let { section ->
                                                                                                                                                            section.sectionType = StockDetailSectionType.StockOptions
                                                                                                                                                            section.name = Language.stockSectionWatchedStockOptions
                                                                                                                                                            section.title = section.name
                                                                                                                                                            // Identifier "WatchedStockOptions" for type
                                                                                                                                                            // StockOptions, index 35; it is not among the
                                                                                                                                                            // sections stockOptionViewSectionList returns.
                                                                                                                                                            section.identifier = "WatchedStockOptions"
                                                                                                                                                            section.hidden = false

                                                                                                                                                            section.hideTitle = false
                                                                                                                                                            section.singleton = false
                                                                                                                                                            list.add(section)

                                                                                                                                                            StockDetailSection().let { section ->
                                                                                                                                                                section.sectionType = StockDetailSectionType.Notes
                                                                                                                                                                section.name = Language.stockSectionMyNotes
                                                                                                                                                                section.title = section.name
                                                                                                                                                                // Identifier "MyNotes" for type Notes, index 36, and
                                                                                                                                                                // the last default whose singleton is true.
                                                                                                                                                                section.identifier =  "MyNotes"
                                                                                                                                                                section.hidden = false

                                                                                                                                                                section.hideTitle = false
                                                                                                                                                                section.singleton = true
                                                                                                                                                                list.add(section)

                                                                                                                                                                // Index 37, AnalystForecast; from here to the end
                                                                                                                                                                // every section is visible, shows a title copied
                                                                                                                                                                // from name and sets singleton to false.
                                                                                                                                                                StockDetailSection().let { section ->
                                                                                                                                                                    section.sectionType = StockDetailSectionType.AnalystForecast
                                                                                                                                                                    section.name = Language.stockForecastTitle
                                                                                                                                                                    section.title = section.name
                                                                                                                                                                    section.identifier = "AnalystForecast"
                                                                                                                                                                    section.hidden = false

                                                                                                                                                                    section.hideTitle = false
                                                                                                                                                                    section.singleton = false
                                                                                                                                                                    list.add(section)

                                                                                                                                                                    StockDetailSection().let { section ->
                                                                                                                                                                        section.sectionType = StockDetailSectionType.Valuation
                                                                                                                                                                        // Valuation, index 38, takes its name from a fund
                                                                                                                                                                        // string.
                                                                                                                                                                        section.name = Language.fundValuationTitle
                                                                                                                                                                        section.title = section.name
                                                                                                                                                                        section.identifier = "Valuation"
                                                                                                                                                                        section.hidden = false

                                                                                                                                                                        section.hideTitle = false
                                                                                                                                                                        section.singleton = false
                                                                                                                                                                        list.add(section)

                                                                                                                                                                        StockDetailSection().let { section ->
                                                                                                                                                                            section.sectionType = StockDetailSectionType.FundHoldings
                                                                                                                                                                            section.name = Language.fundHoldingsTitle
                                                                                                                                                                            section.title = section.name
                                                                                                                                                                            // Index 39, FundHoldings.
                                                                                                                                                                            section.identifier = "FundHoldings"
                                                                                                                                                                            section.hidden = false

                                                                                                                                                                            section.hideTitle = false
                                                                                                                                                                            section.singleton = false
                                                                                                                                                                            list.add(section)

                                                                                                                                                                            StockDetailSection().let { section ->
                                                                                                                                                                                section.sectionType = StockDetailSectionType.InsiderActivity
                                                                                                                                                                                section.name = Language.insiderActivityTitle
                                                                                                                                                                                section.title = section.name
                                                                                                                                                                                // Index 40, InsiderActivity, a key distinct from
                                                                                                                                                                                // InsiderTrading.
                                                                                                                                                                                section.identifier = "InsiderActivity"
                                                                                                                                                                                section.hidden = false

                                                                                                                                                                                section.hideTitle = false
                                                                                                                                                                                section.singleton = false
                                                                                                                                                                                list.add(section)

                                                                                                                                                                                StockDetailSection().let { section ->
                                                                                                                                                                                    section.sectionType = StockDetailSectionType.CongressTrades
                                                                                                                                                                                    section.name = Language.congressTradesTitle
                                                                                                                                                                                    section.title = section.name
                                                                                                                                                                                    // Index 41, CongressTrades.
                                                                                                                                                                                    section.identifier = "CongressTrades"
                                                                                                                                                                                    section.hidden = false

                                                                                                                                                                                    section.hideTitle = false
                                                                                                                                                                                    section.singleton = false
                                                                                                                                                                                    list.add(section)

                                                                                                                                                                                    StockDetailSection().let { section ->
                                                                                                                                                                                        section.sectionType = StockDetailSectionType.Institutional13F
                                                                                                                                                                                        section.name = Language.institutionalTitle
                                                                                                                                                                                        section.title = section.name
                                                                                                                                                                                        // Index 42, Institutional13F, a key distinct from
                                                                                                                                                                                        // InstitutionOwnership.
                                                                                                                                                                                        section.identifier = "Institutional13F"
                                                                                                                                                                                        section.hidden = false

                                                                                                                                                                                        section.hideTitle = false
                                                                                                                                                                                        section.singleton = false
                                                                                                                                                                                        list.add(section)

                                                                                                                                                                                        StockDetailSection().let { section ->
                                                                                                                                                                                            section.sectionType = StockDetailSectionType.QuarterlyEstimates
                                                                                                                                                                                            section.name = Language.quarterlyEstimatesTitle
                                                                                                                                                                                            section.title = section.name
                                                                                                                                                                                            // Index 43, QuarterlyEstimates.
                                                                                                                                                                                            section.identifier = "QuarterlyEstimates"
                                                                                                                                                                                            section.hidden = false

                                                                                                                                                                                            section.hideTitle = false
                                                                                                                                                                                            section.singleton = false
                                                                                                                                                                                            list.add(section)

                                                                                                                                                                                            StockDetailSection().let { section ->
                                                                                                                                                                                                section.sectionType = StockDetailSectionType.AnalystTrend
                                                                                                                                                                                                section.name = Language.analystTrendTitle
                                                                                                                                                                                                section.title = section.name
                                                                                                                                                                                                // Index 44, AnalystTrend; EstimateTrend further down
                                                                                                                                                                                                // is a separate key.
                                                                                                                                                                                                section.identifier = "AnalystTrend"
                                                                                                                                                                                                section.hidden = false

                                                                                                                                                                                                section.hideTitle = false
                                                                                                                                                                                                section.singleton = false
                                                                                                                                                                                                list.add(section)

                                                                                                                                                                                                StockDetailSection().let { section ->
                                                                                                                                                                                                    section.sectionType = StockDetailSectionType.EarningsCalls
                                                                                                                                                                                                    section.name = Language.earningsCallsTitle
                                                                                                                                                                                                    section.title = section.name
                                                                                                                                                                                                    // Index 45, EarningsCalls.
                                                                                                                                                                                                    section.identifier = "EarningsCalls"
                                                                                                                                                                                                    section.hidden = false

                                                                                                                                                                                                    section.hideTitle = false
                                                                                                                                                                                                    section.singleton = false
                                                                                                                                                                                                    list.add(section)

                                                                                                                                                                                                    StockDetailSection().let { section ->
                                                                                                                                                                                                        section.sectionType = StockDetailSectionType.Scorecard
                                                                                                                                                                                                        section.name = Language.scorecardTitle
                                                                                                                                                                                                        section.title = section.name
                                                                                                                                                                                                        // Index 46, Scorecard.
                                                                                                                                                                                                        section.identifier = "Scorecard"
                                                                                                                                                                                                        section.hidden = false

                                                                                                                                                                                                        section.hideTitle = false
                                                                                                                                                                                                        section.singleton = false
                                                                                                                                                                                                        list.add(section)

                                                                                                                                                                                                        StockDetailSection().let { section ->
                                                                                                                                                                                                            section.sectionType = StockDetailSectionType.Leadership
                                                                                                                                                                                                            section.name = Language.leadershipTitle
                                                                                                                                                                                                            section.title = section.name
                                                                                                                                                                                                            // Index 47, Leadership.
                                                                                                                                                                                                            section.identifier = "Leadership"
                                                                                                                                                                                                            section.hidden = false

                                                                                                                                                                                                            section.hideTitle = false
                                                                                                                                                                                                            section.singleton = false
                                                                                                                                                                                                            list.add(section)

                                                                                                                                                                                                            StockDetailSection().let { section ->
                                                                                                                                                                                                                section.sectionType = StockDetailSectionType.CeoPay
                                                                                                                                                                                                                section.name = Language.ceoPayTitle
                                                                                                                                                                                                                section.title = section.name
                                                                                                                                                                                                                // Index 48, CeoPay.
                                                                                                                                                                                                                section.identifier = "CeoPay"
                                                                                                                                                                                                                section.hidden = false

                                                                                                                                                                                                                section.hideTitle = false
                                                                                                                                                                                                                section.singleton = false
                                                                                                                                                                                                                list.add(section)

                                                                                                                                                                                                                StockDetailSection().let { section ->
                                                                                                                                                                                                                    section.sectionType = StockDetailSectionType.Board
                                                                                                                                                                                                                    section.name = Language.boardTitle
                                                                                                                                                                                                                    section.title = section.name
                                                                                                                                                                                                                    // Index 49, Board.
                                                                                                                                                                                                                    section.identifier = "Board"
                                                                                                                                                                                                                    section.hidden = false

                                                                                                                                                                                                                    section.hideTitle = false
                                                                                                                                                                                                                    section.singleton = false
                                                                                                                                                                                                                    list.add(section)

                                                                                                                                                                                                                    StockDetailSection().let { section ->
                                                                                                                                                                                                                        section.sectionType = StockDetailSectionType.Seasonals
                                                                                                                                                                                                                        section.name = Language.seasonalsTitle
                                                                                                                                                                                                                        section.title = section.name
                                                                                                                                                                                                                        // Index 50, Seasonals.
                                                                                                                                                                                                                        section.identifier = "Seasonals"
                                                                                                                                                                                                                        section.hidden = false

                                                                                                                                                                                                                        section.hideTitle = false
                                                                                                                                                                                                                        section.singleton = false
                                                                                                                                                                                                                        list.add(section)

                                                                                                                                                                                                                        StockDetailSection().let { section ->
                                                                                                                                                                                                                            section.sectionType = StockDetailSectionType.HistoricalOdds
                                                                                                                                                                                                                            // HistoricalOdds, index 51, is the first of several
                                                                                                                                                                                                                            // sections whose names come from analysis strings.
                                                                                                                                                                                                                            section.name = Language.analysisHistoricalOddsTitle
                                                                                                                                                                                                                            section.title = section.name
                                                                                                                                                                                                                            section.identifier = "HistoricalOdds"
                                                                                                                                                                                                                            section.hidden = false

                                                                                                                                                                                                                            section.hideTitle = false
                                                                                                                                                                                                                            section.singleton = false
                                                                                                                                                                                                                            list.add(section)

                                                                                                                                                                                                                            StockDetailSection().let { section ->
                                                                                                                                                                                                                                section.sectionType = StockDetailSectionType.KeyLevels
                                                                                                                                                                                                                                section.name = Language.analysisKeyLevelsTitle
                                                                                                                                                                                                                                section.title = section.name
                                                                                                                                                                                                                                // Index 52, KeyLevels.
                                                                                                                                                                                                                                section.identifier = "KeyLevels"
                                                                                                                                                                                                                                section.hidden = false

                                                                                                                                                                                                                                section.hideTitle = false
                                                                                                                                                                                                                                section.singleton = false
                                                                                                                                                                                                                                list.add(section)

                                                                                                                                                                                                                                StockDetailSection().let { section ->
                                                                                                                                                                                                                                    section.sectionType = StockDetailSectionType.TrendRegime
                                                                                                                                                                                                                                    section.name = Language.analysisTrendRegimeTitle
                                                                                                                                                                                                                                    section.title = section.name
                                                                                                                                                                                                                                    // Index 53, TrendRegime.
                                                                                                                                                                                                                                    section.identifier = "TrendRegime"
                                                                                                                                                                                                                                    section.hidden = false

                                                                                                                                                                                                                                    section.hideTitle = false
                                                                                                                                                                                                                                    section.singleton = false
                                                                                                                                                                                                                                    list.add(section)

                                                                                                                                                                                                                                    StockDetailSection().let { section ->
                                                                                                                                                                                                                                        section.sectionType = StockDetailSectionType.NotableEvents
                                                                                                                                                                                                                                        section.name = Language.analysisNotableEventsTitle
                                                                                                                                                                                                                                        section.title = section.name
                                                                                                                                                                                                                                        // Index 54, NotableEvents.
                                                                                                                                                                                                                                        section.identifier = "NotableEvents"
                                                                                                                                                                                                                                        section.hidden = false

                                                                                                                                                                                                                                        section.hideTitle = false
                                                                                                                                                                                                                                        section.singleton = false
                                                                                                                                                                                                                                        list.add(section)

                                                                                                                                                                                                                                        StockDetailSection().let { section ->
                                                                                                                                                                                                                                            section.sectionType = StockDetailSectionType.ShortInterest
                                                                                                                                                                                                                                            section.name = Language.analysisShortInterestTitle
                                                                                                                                                                                                                                            section.title = section.name
                                                                                                                                                                                                                                            // Index 55, ShortInterest.
                                                                                                                                                                                                                                            section.identifier = "ShortInterest"
                                                                                                                                                                                                                                            section.hidden = false

                                                                                                                                                                                                                                            section.hideTitle = false
                                                                                                                                                                                                                                            section.singleton = false
                                                                                                                                                                                                                                            list.add(section)

                                                                                                                                                                                                                                            StockDetailSection().let { section ->
                                                                                                                                                                                                                                                section.sectionType = StockDetailSectionType.EstimateTrend
                                                                                                                                                                                                                                                section.name = Language.analysisEstimateTrendTitle
                                                                                                                                                                                                                                                section.title = section.name
                                                                                                                                                                                                                                                // Index 56, EstimateTrend.
                                                                                                                                                                                                                                                section.identifier = "EstimateTrend"
                                                                                                                                                                                                                                                section.hidden = false

                                                                                                                                                                                                                                                section.hideTitle = false
                                                                                                                                                                                                                                                section.singleton = false
                                                                                                                                                                                                                                                list.add(section)

                                                                                                                                                                                                                                                StockDetailSection().let { section ->
                                                                                                                                                                                                                                                    section.sectionType = StockDetailSectionType.EarningsTrackRecord
                                                                                                                                                                                                                                                    section.name = Language.analysisTrackRecordTitle
                                                                                                                                                                                                                                                    section.title = section.name
                                                                                                                                                                                                                                                    // Index 57, EarningsTrackRecord, a key distinct from
                                                                                                                                                                                                                                                    // EarningsAnnouncements.
                                                                                                                                                                                                                                                    section.identifier = "EarningsTrackRecord"
                                                                                                                                                                                                                                                    section.hidden = false

                                                                                                                                                                                                                                                    section.hideTitle = false
                                                                                                                                                                                                                                                    section.singleton = false
                                                                                                                                                                                                                                                    list.add(section)

                                                                                                                                                                                                                                                    StockDetailSection().let { section ->
                                                                                                                                                                                                                                                        section.sectionType = StockDetailSectionType.OptionAnalytics
                                                                                                                                                                                                                                                        section.name = Language.analysisOptionsTitle
                                                                                                                                                                                                                                                        section.title = section.name
                                                                                                                                                                                                                                                        // OptionAnalytics, index 58, the last section in the
                                                                                                                                                                                                                                                        // catalogue.
                                                                                                                                                                                                                                                        section.identifier = "OptionAnalytics"
                                                                                                                                                                                                                                                        section.hidden = false
                                                                                                                                                                                                                                                        section.hideTitle = false
                                                                                                                                                                                                                                                        section.singleton = false

                                                                                                                                                                                                                                                        // The last add; a new section added to the catalogue
                                                                                                                                                                                                                                                        // needs its own add call, and the point in the chain
                                                                                                                                                                                                                                                        // where that call runs sets its place in the list.
                                                                                                                                                                                                                                                        list.add(section)
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs once every nested block has finished, so the list returned holds all 59
                // sections in reading order.
                return list
            }
        }
    }
}
