package com.alvelia.stock

/**
 * Holds one accessor per UI string. Each accessor reads the system resources or the in-app
 * dictionary, depending on useSystemLanguage at the moment it is read. The lang parameter is not
 * read by any of the accessors below; they all sit on the companion object.
 */
class Language(lang: SupportedLanguage) {
    companion object {

        /**
         * Each accessor follows one pattern. The resource id and the dictionary key both carry the
         * property's exact name. The R.string reference is checked at compile time, but the quoted
         * key is not. A misspelled key compiles and only misbehaves when the dictionary branch
         * runs. Renaming a property means updating the R.string entry, the quoted key and every
         * dictionary that holds it.
         */
        inline val calculatorPresentValueOfCashFlow: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorPresentValueOfCashFlow)
            else lookupInDictionary("calculatorPresentValueOfCashFlow")
        /**
         * Nothing is cached. useSystemLanguage is re-checked on every read, so switching the flag
         * changes the next value read without restarting anything. Text already placed in a view
         * keeps the old language until it is read again. For example, with the flag true this
         * returns getString(R.string.calculatorPrice). With the flag false it returns
         * lookupInDictionary("calculatorPrice").
         */
        inline val calculatorPrice: String get() = if (useSystemLanguage) resources.getString(R.string.calculatorPrice)
        else lookupInDictionary("calculatorPrice")
        /**
         * The calculator strings share the "calculator" prefix in both the resource name and the
         * dictionary key. Every dictionary used in non-system mode must carry the same prefixed
         * keys.
         */
        inline val calculatorProjectedCashFlow: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorProjectedCashFlow)
            else lookupInDictionary("calculatorProjectedCashFlow")
        inline val calculatorProjectedValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorProjectedValue)
            else lookupInDictionary("calculatorProjectedValue")
        inline val calculatorReinvestDividend: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorReinvestDividend)
            else lookupInDictionary("calculatorReinvestDividend")
        inline val calculatorResults: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorResults)
            else lookupInDictionary("calculatorResults")
        inline val calculatorSensitivity: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSensitivity)
            else lookupInDictionary("calculatorSensitivity")
        /**
         * The note and the hint below are separate keys from their headings. Each needs its own
         * entry in the resource file and in every dictionary, even when the wording overlaps.
         */
        inline val calculatorSensitivityNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSensitivityNote)
            else lookupInDictionary("calculatorSensitivityNote")
        inline val calculatorSharePrice: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSharePrice)
            else lookupInDictionary("calculatorSharePrice")
        inline val calculatorSharePriceGrowth: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSharePriceGrowth)
            else lookupInDictionary("calculatorSharePriceGrowth")
        inline val calculatorShares: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorShares)
            else lookupInDictionary("calculatorShares")
        inline val calculatorSharesOutstanding: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSharesOutstanding)
            else lookupInDictionary("calculatorSharesOutstanding")
        inline val calculatorStartValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorStartValue)
            else lookupInDictionary("calculatorStartValue")
        inline val calculatorTargetPe: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTargetPe)
            else lookupInDictionary("calculatorTargetPe")
        inline val calculatorTargetPeHint: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTargetPeHint)
            else lookupInDictionary("calculatorTargetPeHint")
        inline val calculatorTerminalGrowth: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTerminalGrowth)
            else lookupInDictionary("calculatorTerminalGrowth")
        inline val calculatorTotalDividend: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTotalDividend)
            else lookupInDictionary("calculatorTotalDividend")
        inline val calculatorTotalGain: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTotalGain)
            else lookupInDictionary("calculatorTotalGain")
        inline val calculatorTotalInvested: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTotalInvested)
            else lookupInDictionary("calculatorTotalInvested")
        inline val calculatorTotalReturn: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTotalReturn)
            else lookupInDictionary("calculatorTotalReturn")
        /**
         * This accessor is written on one line, and the else branch is dedented. The logic is
         * identical to the multi-line accessors, so keep the same key-to-name match when editing.
         */
        inline val calculatorUpside: String get() = if (useSystemLanguage) resources.getString(R.string.calculatorUpside)
        else lookupInDictionary("calculatorUpside")
        inline val calculatorYearByYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorYearByYear)
            else lookupInDictionary("calculatorYearByYear")
        inline val calculatorYears: String get() = if (useSystemLanguage) resources.getString(R.string.calculatorYears)
        else lookupInDictionary("calculatorYears")
        inline val calculatorYieldOnCost: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorYieldOnCost)
            else lookupInDictionary("calculatorYieldOnCost")
        /**
         * The general labels below use bare names with no prefix. That makes a clash with another
         * key more likely, because the dictionary key is just the word itself.
         */
        inline val calendar: String get() = if (useSystemLanguage) resources.getString(R.string.calendar)
        else lookupInDictionary("calendar")
        inline val cancel: String get() = if (useSystemLanguage) resources.getString(R.string.cancel)
        else lookupInDictionary("cancel")
        inline val cash: String get() = if (useSystemLanguage) resources.getString(R.string.cash)
        else lookupInDictionary("cash")
        inline val categories: String get() = if (useSystemLanguage) resources.getString(R.string.categories)
        else lookupInDictionary("categories")
        inline val category: String get() = if (useSystemLanguage) resources.getString(R.string.category)
        else lookupInDictionary("category")
        /**
         * The categoryName_ accessors keep underscores in the property name, because the resource
         * name and dictionary key must match it exactly. Converting a name to camelCase would
         * break the match with R.string and with the quoted key unless all three change together.
         */
        inline val categoryName_active_sport_fitness: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_active_sport_fitness)
            else lookupInDictionary("categoryName_active_sport_fitness")
        inline val categoryName_advertising: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_advertising)
            else lookupInDictionary("categoryName_advertising")
        inline val categoryName_advisory: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_advisory)
            else lookupInDictionary("categoryName_advisory")
        inline val categoryName_aerospace_defense: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_aerospace_defense)
            else lookupInDictionary("categoryName_aerospace_defense")
        inline val categoryName_agricultural_farm_machinery: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_agricultural_farm_machinery)
            else lookupInDictionary("categoryName_agricultural_farm_machinery")
        inline val categoryName_agricultural_products: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_agricultural_products)
            else lookupInDictionary("categoryName_agricultural_products")
        inline val categoryName_air_freight_logistics: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_air_freight_logistics)
            else lookupInDictionary("categoryName_air_freight_logistics")
        inline val categoryName_airlines: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_airlines)
            else lookupInDictionary("categoryName_airlines")
        inline val categoryName_alcohol_tobacco: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_alcohol_tobacco)
            else lookupInDictionary("categoryName_alcohol_tobacco")
        /**
         * The key is kept exactly as the resource name spells it. Any change must be made in the
         * resource file and every dictionary at the same time.
         */
        inline val categoryName_aliments: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_aliments)
            else lookupInDictionary("categoryName_aliments")
        inline val categoryName_alternative_carriers: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_alternative_carriers)
            else lookupInDictionary("categoryName_alternative_carriers")
        inline val categoryName_apparel_accessories_luxury_goods: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_apparel_accessories_luxury_goods)
            else lookupInDictionary("categoryName_apparel_accessories_luxury_goods")
        inline val categoryName_apparel_retail: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_apparel_retail)
            else lookupInDictionary("categoryName_apparel_retail")
        inline val categoryName_application_software: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_application_software)
            else lookupInDictionary("categoryName_application_software")
        inline val categoryName_asset_management_custody_banks: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_asset_management_custody_banks)
            else lookupInDictionary("categoryName_asset_management_custody_banks")
        inline val categoryName_auto_parts_equipment: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_auto_parts_equipment)
            else lookupInDictionary("categoryName_auto_parts_equipment")
        inline val categoryName_automobile_manufacturers: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_automobile_manufacturers)
            else lookupInDictionary("categoryName_automobile_manufacturers")
        inline val categoryName_automotive_retail: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_automotive_retail)
            else lookupInDictionary("categoryName_automotive_retail")
        inline val categoryName_bar_cafe: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_bar_cafe)
            else lookupInDictionary("categoryName_bar_cafe")
        inline val categoryName_biotechnology: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_biotechnology)
            else lookupInDictionary("categoryName_biotechnology")
        inline val categoryName_books_audio_subscription: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_books_audio_subscription)
            else lookupInDictionary("categoryName_books_audio_subscription")
        inline val categoryName_brewers: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_brewers)
            else lookupInDictionary("categoryName_brewers")
        inline val categoryName_broadcasting: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_broadcasting)
            else lookupInDictionary("categoryName_broadcasting")
        inline val categoryName_building_products: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_building_products)
            else lookupInDictionary("categoryName_building_products")
        inline val categoryName_business_trips: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_business_trips)
            else lookupInDictionary("categoryName_business_trips")
        inline val categoryName_cable_satellite: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_cable_satellite)
            else lookupInDictionary("categoryName_cable_satellite")
        inline val categoryName_casinos_gaming: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_casinos_gaming)
            else lookupInDictionary("categoryName_casinos_gaming")
        inline val categoryName_charges_fees: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_charges_fees)
            else lookupInDictionary("categoryName_charges_fees")
        inline val categoryName_charity_gifts: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_charity_gifts)
            else lookupInDictionary("categoryName_charity_gifts")
        inline val categoryName_checks_coupons: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_checks_coupons)
            else lookupInDictionary("categoryName_checks_coupons")
        inline val categoryName_clothes_shoes: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_clothes_shoes)
            else lookupInDictionary("categoryName_clothes_shoes")
        inline val categoryName_collections: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_collections)
            else lookupInDictionary("categoryName_collections")
        inline val categoryName_commodity_chemicals: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_commodity_chemicals)
            else lookupInDictionary("categoryName_commodity_chemicals")
        inline val categoryName_communication_pc: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_communication_pc)
            else lookupInDictionary("categoryName_communication_pc")
        inline val categoryName_communication_services: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_communication_services)
            else lookupInDictionary("categoryName_communication_services")
        inline val categoryName_communications_equipment: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_communications_equipment)
            else lookupInDictionary("categoryName_communications_equipment")
        inline val categoryName_computer_electronics_retail: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_computer_electronics_retail)
            else lookupInDictionary("categoryName_computer_electronics_retail")
        inline val categoryName_construction_engineering: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_construction_engineering)
            else lookupInDictionary("categoryName_construction_engineering")
        /**
         * Long keys are still one flat string with no nesting. A dictionary entry must repeat the
         * whole name, not split it into parts.
         */
        inline val categoryName_construction_machinery_heavy_trucks: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_construction_machinery_heavy_trucks)
            else lookupInDictionary("categoryName_construction_machinery_heavy_trucks")
        inline val categoryName_construction_materials: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_construction_materials)
            else lookupInDictionary("categoryName_construction_materials")
        inline val categoryName_consumer_discretionary: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_consumer_discretionary)
            else lookupInDictionary("categoryName_consumer_discretionary")
        inline val categoryName_consumer_electronics: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_consumer_electronics)
            else lookupInDictionary("categoryName_consumer_electronics")
        inline val categoryName_consumer_finance: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_consumer_finance)
            else lookupInDictionary("categoryName_consumer_finance")
        inline val categoryName_consumer_staples: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_consumer_staples)
            else lookupInDictionary("categoryName_consumer_staples")
        inline val categoryName_copper: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_copper)
            else lookupInDictionary("categoryName_copper")
        /**
         * Each category gets its own entry. Two categories with similar wording still need two
         * keys, so that each can be translated on its own.
         */
        inline val categoryName_corrections: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_corrections)
            else lookupInDictionary("categoryName_corrections")
        inline val categoryName_culture_sport_events: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_culture_sport_events)
            else lookupInDictionary("categoryName_culture_sport_events")
        inline val categoryName_data_processing_outsourced_services: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_data_processing_outsourced_services)
            else lookupInDictionary("categoryName_data_processing_outsourced_services")
        inline val categoryName_distillers_vintners: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_distillers_vintners)
            else lookupInDictionary("categoryName_distillers_vintners")
        inline val categoryName_distributors: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_distributors)
            else lookupInDictionary("categoryName_distributors")
        inline val categoryName_diversified_banks: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_diversified_banks)
            else lookupInDictionary("categoryName_diversified_banks")
        inline val categoryName_diversified_chemicals: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_diversified_chemicals)
            else lookupInDictionary("categoryName_diversified_chemicals")
        inline val categoryName_diversified_support_services: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_diversified_support_services)
            else lookupInDictionary("categoryName_diversified_support_services")
        /**
         * New accessors slot in alphabetically by key, matching the order above. A new accessor
         * needs a matching R.string entry or it will not compile. It also needs a key in each
         * dictionary, or it fails when the dictionary branch runs.
         */
        inline val categoryName_drug_retail: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_drug_retail)
            else lookupInDictionary("categoryName_drug_retail")
    }
}
