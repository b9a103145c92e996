/*
 * Translates between icon names and their one-character glyph codes in both directions, and turns
 * sector and industry ids into display strings read from Language. All state lives in the
 * companion object. It holds a fixed name-to-code table and a code-to-name table derived from it
 * once, when the companion is first initialized. iconUnicode reads the forward table and
 * iconByCode reads the reverse one. Both return their input unchanged when it is not found, so a
 * value already in the target form passes through. categoryNameById uses neither table: it maps
 * each known id through a fixed when branch and falls back to stringEmpty.
 */
package com.alvelia.stock

class SymbolCategoryUtil {
    /**
     * Its properties are initialized top to bottom the first time the class is used, and that
     * order matters for the reverse table below.
     */
    companion object {
        /**
         * Forward table from icon name to glyph code, where each value is a one-character string
         * written as a Unicode escape. mapOf keeps insertion order and, for a repeated key, keeps
         * the last value, so adding a name that already exists silently replaces its earlier code.
         * The map is read-only and built once, so a new icon only takes effect by editing this
         * literal. Codes should stay distinct, because the reverse table can hold only one name
         * per code.
         */
        val iconNameCodeMapping: Map<String, String> = mapOf(
            "income" to "\ue90a",
            "expense" to "\ue907",
            "transfer" to "\ued36",
            "access" to "\uea01",
            "airplane" to "\uea02",
            "apartment" to "\uea03",
            "applause" to "\uea04",
            "approval" to "\uea05",
            "arrow-out" to "\uea06",
            "arrows" to "\uea07",
            "bank" to "\uea08",
            "bank-note-down" to "\uea09",
            "bank-note" to "\uea0a",
            "bank-note-hand" to "\uea0b",
            "bank-note-on-hand" to "\uea0c",
            "bank-note-pending" to "\uea0d",
            "bank-note-scissors" to "\uea0e",
            "bank-note-up-filled" to "\uea0f",
            "bank-note-up" to "\uea10",
            "bank-notes" to "\uea11",
            "bar" to "\uea12",
            "barbell" to "\uea13",
            "beach" to "\uea14",
            "billing" to "\uea15",
            "birthday" to "\uea16",
            "bond" to "\uea17",
            "bookmark" to "\uea18",
            "borrow-book" to "\uea19",
            "box" to "\uea1a",
            "bulb-electricity" to "\uea1b",
            "bullish" to "\uea1c",
            "bungalow" to "\uea1d",
            "bus" to "\uea1e",
            "business" to "\uea1f",
            "car-2" to "\uea20",
            "car" to "\uea21",
            "car-insurance-card" to "\uea22",
            "cash-desk" to "\uea23",
            "cat-footprint" to "\uea24",
            "cell-signal" to "\uea25",
            "check-book" to "\uea26",
            "classroom" to "\uea27",
            "cog" to "\uea28",
            "cogs" to "\uea29",
            "coins" to "\uea2a",
            "collect" to "\uea2b",
            "commercial-house" to "\uea2c",
            "computer" to "\uea2d",
            "couch" to "\uea2e",
            "cream-tube" to "\uea2f",
            "crowdfunding-2" to "\uea30",
            "crowdfunding" to "\uea31",
            "customs-officer" to "\uea32",
            "design" to "\uea33",
            "diamond" to "\uea34",
            "dice" to "\uea35",
            "display" to "\uea36",
            "doctor-male" to "\uea37",
            "electronic-identity-card" to "\uea38",
            "employee" to "\uea39",
            "expensive-2" to "\uea3a",
            "exterior" to "\uea3b",
            "f1-race-car-side-view" to "\uea3c",
            "feed-out" to "\uea3d",
            "fires" to "\uea3e",
            "gas-station" to "\uea3f",
            "ghost" to "\uea40",
            "gift" to "\uea41",
            "hammer" to "\uea42",
            "hands-box" to "\uea43",
            "happy" to "\uea44",
            "head-headset" to "\uea45",
            "head-idea" to "\uea46",
            "help" to "\uea47",
            "home-automation" to "\uea48",
            "house-cross" to "\uea49",
            "idea" to "\uea4a",
            "imac" to "\uea4b",
            "key-2" to "\uea4c",
            "key" to "\uea4d",
            "like" to "\uea4e",
            "list" to "\uea4f",
            "list-star" to "\uea50",
            "loyalty-card" to "\uea51",
            "machines" to "\uea52",
            "menu" to "\uea53",
            "message" to "\uea54",
            "money-bag" to "\uea55",
            "money-box" to "\uea56",
            "money" to "\uea57",
            "money-transfer" to "\uea58",
            "move-stock" to "\uea59",
            "natural-user-interface-2" to "\uea5a",
            "news" to "\uea5b",
            "office-building" to "\uea5c",
            "parking" to "\uea5d",
            "payment-history" to "\uea5e",
            "people" to "\uea5f",
            "percent" to "\uea60",
            "person-circle" to "\uea61",
            "person-dots" to "\uea62",
            "phone" to "\uea63",
            "plates" to "\uea64",
            "question-mark" to "\uea65",
            "receive-cash" to "\uea66",
            "restaurant" to "\uea67",
            "retro-tv" to "\uea68",
            "return" to "\uea69",
            "romper" to "\uea6a",
            "safe" to "\uea6b",
            "save-the-children" to "\uea6c",
            "scale-filed" to "\uea6d",
            "scale" to "\uea6e",
            "sell-property" to "\uea6f",
            "service-bell" to "\uea70",
            "settings" to "\uea71",
            "shopping-bag" to "\uea72",
            "shopping-basket" to "\uea73",
            "shopping-cart-in" to "\uea74",
            "shopping-cart-out" to "\uea75",
            "software-installer" to "\uea76",
            "sorting-arrows-horizontal" to "\uea77",
            "spa-flower" to "\uea78",
            "stroller" to "\uea79",
            "student-male" to "\uea7a",
            "support" to "\uea7b",
            "t-shirt" to "\uea7c",
            "tax" to "\uea7d",
            "taxi" to "\uea7e",
            "tools" to "\uea7f",
            "toothbrush" to "\uea80",
            "tram" to "\uea81",
            "transfer-between-accounts" to "\uea82",
            "traveller" to "\uea83",
            "vegetarian-food" to "\uea84",
            "voice-presentation" to "\uea85",
            "wi-fi" to "\uea86",
            "wine-bottle" to "\uea87",
            "account-transfer" to "\uebf0"
        )
        /**
         * Built eagerly from iconNameCodeMapping, so it must stay declared after it. Companion
         * properties initialize in written order, and moving this line above the forward table
         * would make buildIconNameCodeMapping read a field that is still null, failing during
         * class initialization. Because it is built once, it reflects the forward table only as it
         * was at that moment.
         */
        val iconNameCodeReverseMapping: Map<String, String> = buildIconNameCodeMapping()

        // Inverts iconNameCodeMapping: glyph code -> icon name
        fun buildIconNameCodeMapping(): Map<String, String> {
            // A fresh mutable map is created on every call and returned typed as a read-only Map,
            // so callers cannot add entries through the declared type.
            val map = mutableMapOf<String, String>()
            // Walks names in the forward table's insertion order. If two names ever shared a code,
            // the name listed later would overwrite the earlier one here, since each assignment
            // replaces the previous value for that key.
            iconNameCodeMapping.keys.forEach { iconName ->
                iconNameCodeMapping[iconName]?.let {
                    map[it] = iconName
                }
            }
            // Holds one entry per distinct code; with the current table every code is distinct, so
            // it has exactly one entry per name.
            return map
        }

        /**
         * Returns the Language value for a known sector or industry id, otherwise stringEmpty.
         * Matching is exact and case-sensitive, so "Energy", or "energy" with a trailing space,
         * falls to the else branch. Nothing is thrown for an unknown id, so a caller that must
         * tell a missing id from a real name has to check the result itself.
         */
        fun categoryNameById(categoryId: String): String {
            // Branches are tested top to bottom, but each id appears only once, so their order
            // does not change any result. Broad sector ids such as utilities sit beside narrower
            // ones such as electric_utilities, and each returns its own string. An id without a
            // branch here returns stringEmpty even if Language holds a string for it.
            when (categoryId) {
                "energy" -> return Language.categoryName_energy
                "materials" -> return Language.categoryName_materials
                "industrials" -> return Language.categoryName_industrials
                "consumer_discretionary" -> return Language.categoryName_consumer_discretionary
                "consumer_staples" -> return Language.categoryName_consumer_staples
                "health_care" -> return Language.categoryName_health_care
                "financials" -> return Language.categoryName_financials
                "information_technology" -> return Language.categoryName_information_technology
                "communication_services" -> return Language.categoryName_communication_services
                "utilities" -> return Language.categoryName_utilities
                "real_estate" -> return Language.categoryName_real_estate
                "oil_gas_exploration_production" -> return Language.categoryName_oil_gas_exploration_production
                "integrated_oil_gas" -> return Language.categoryName_integrated_oil_gas
                "oil_gas_refining_marketing" -> return Language.categoryName_oil_gas_refining_marketing
                "oil_gas_equipment_services" -> return Language.categoryName_oil_gas_equipment_services
                "oil_gas_storage_transportation" -> return Language.categoryName_oil_gas_storage_transportation
                "diversified_chemicals" -> return Language.categoryName_diversified_chemicals
                "specialty_chemicals" -> return Language.categoryName_specialty_chemicals
                "industrial_gases" -> return Language.categoryName_industrial_gases
                "fertilizers_agricultural_chemicals" -> return Language.categoryName_fertilizers_agricultural_chemicals
                "copper" -> return Language.categoryName_copper
                "gold" -> return Language.categoryName_gold
                "metal_glass_containers" -> return Language.categoryName_metal_glass_containers
                "paper_packaging" -> return Language.categoryName_paper_packaging
                "steel" -> return Language.categoryName_steel
                "commodity_chemicals" -> return Language.categoryName_commodity_chemicals
                "construction_materials" -> return Language.categoryName_construction_materials
                "aerospace_defense" -> return Language.categoryName_aerospace_defense
                "building_products" -> return Language.categoryName_building_products
                "construction_engineering" -> return Language.categoryName_construction_engineering
                "electrical_components_equipment" -> return Language.categoryName_electrical_components_equipment
                "industrial_conglomerates" -> return Language.categoryName_industrial_conglomerates
                "construction_machinery_heavy_trucks" -> return Language.categoryName_construction_machinery_heavy_trucks
                "agricultural_farm_machinery" -> return Language.categoryName_agricultural_farm_machinery
                "industrial_machinery" -> return Language.categoryName_industrial_machinery
                "trading_companies_distributors" -> return Language.categoryName_trading_companies_distributors
                "environmental_facilities_services" -> return Language.categoryName_environmental_facilities_services
                "diversified_support_services" -> return Language.categoryName_diversified_support_services
                "human_resource_employment_services" -> return Language.categoryName_human_resource_employment_services
                "research_consulting_services" -> return Language.categoryName_research_consulting_services
                "air_freight_logistics" -> return Language.categoryName_air_freight_logistics
                "airlines" -> return Language.categoryName_airlines
                "railroads" -> return Language.categoryName_railroads
                "trucking" -> return Language.categoryName_trucking
                "automobile_manufacturers" -> return Language.categoryName_automobile_manufacturers
                "auto_parts_equipment" -> return Language.categoryName_auto_parts_equipment
                "consumer_electronics" -> return Language.categoryName_consumer_electronics
                "home_furnishings" -> return Language.categoryName_home_furnishings
                "homebuilding" -> return Language.categoryName_homebuilding
                "household_appliances" -> return Language.categoryName_household_appliances
                "housewares_specialties" -> return Language.categoryName_housewares_specialties
                "leisure_products" -> return Language.categoryName_leisure_products
                "cable_satellite" -> return Language.categoryName_cable_satellite
                "movies_entertainment" -> return Language.categoryName_movies_entertainment
                "broadcasting" -> return Language.categoryName_broadcasting
                "publishing" -> return Language.categoryName_publishing
                "interactive_home_entertainment" -> return Language.categoryName_interactive_home_entertainment
                "interactive_media_services" -> return Language.categoryName_interactive_media_services
                "distributors" -> return Language.categoryName_distributors
                "general_merchandise_stores" -> return Language.categoryName_general_merchandise_stores
                "apparel_retail" -> return Language.categoryName_apparel_retail
                "computer_electronics_retail" -> return Language.categoryName_computer_electronics_retail
                "home_improvement_retail" -> return Language.categoryName_home_improvement_retail
                "specialty_stores" -> return Language.categoryName_specialty_stores
                "automotive_retail" -> return Language.categoryName_automotive_retail
                "apparel_accessories_luxury_goods" -> return Language.categoryName_apparel_accessories_luxury_goods
                "casinos_gaming" -> return Language.categoryName_casinos_gaming
                "hotels_resorts_cruise_lines" -> return Language.categoryName_hotels_resorts_cruise_lines
                "restaurants" -> return Language.categoryName_restaurants
                "distillers_vintners" -> return Language.categoryName_distillers_vintners
                "soft_drinks" -> return Language.categoryName_soft_drinks
                "brewers" -> return Language.categoryName_brewers
                "agricultural_products" -> return Language.categoryName_agricultural_products
                "packaged_foods_meats" -> return Language.categoryName_packaged_foods_meats
                "tobacco" -> return Language.categoryName_tobacco
                "hypermarkets_super_centers" -> return Language.categoryName_hypermarkets_super_centers
                "drug_retail" -> return Language.categoryName_drug_retail
                "food_distributors" -> return Language.categoryName_food_distributors
                "food_retail" -> return Language.categoryName_food_retail
                "household_products" -> return Language.categoryName_household_products
                "personal_products" -> return Language.categoryName_personal_products
                "health_care_equipment" -> return Language.categoryName_health_care_equipment
                "health_care_supplies" -> return Language.categoryName_health_care_supplies
                "health_care_distributors" -> return Language.categoryName_health_care_distributors
                "health_care_services" -> return Language.categoryName_health_care_services
                "health_care_facilities" -> return Language.categoryName_health_care_facilities
                "managed_health_care" -> return Language.categoryName_managed_health_care
                "biotechnology" -> return Language.categoryName_biotechnology
                "pharmaceuticals" -> return Language.categoryName_pharmaceuticals
                "life_sciences_tools_services" -> return Language.categoryName_life_sciences_tools_services
                "diversified_banks" -> return Language.categoryName_diversified_banks
                "regional_banks" -> return Language.categoryName_regional_banks
                "consumer_finance" -> return Language.categoryName_consumer_finance
                "asset_management_custody_banks" -> return Language.categoryName_asset_management_custody_banks
                "investment_banking_brokerage" -> return Language.categoryName_investment_banking_brokerage
                "financial_exchanges_data" -> return Language.categoryName_financial_exchanges_data
                "multi_sector_holdings" -> return Language.categoryName_multi_sector_holdings
                "internet_direct_marketing_retail" -> return Language.categoryName_internet_direct_marketing_retail
                "life_health_insurance" -> return Language.categoryName_life_health_insurance
                "multi_line_insurance" -> return Language.categoryName_multi_line_insurance
                "property_casualty_insurance" -> return Language.categoryName_property_casualty_insurance
                "insurance_brokers" -> return Language.categoryName_insurance_brokers
                "reinsurance" -> return Language.categoryName_reinsurance
                "alternative_carriers" -> return Language.categoryName_alternative_carriers
                "integrated_telecommunication_services" -> return Language.categoryName_integrated_telecommunication_services
                "wireless_telecommunication_services" -> return Language.categoryName_wireless_telecommunication_services
                "data_processing_outsourced_services" -> return Language.categoryName_data_processing_outsourced_services
                "advertising" -> return Language.categoryName_advertising
                "it_consulting_other_services" -> return Language.categoryName_it_consulting_other_services
                "internet_services_infrastructure" -> return Language.categoryName_internet_services_infrastructure
                "communications_equipment" -> return Language.categoryName_communications_equipment
                "technology_hardware_storage_peripherals" -> return Language.categoryName_technology_hardware_storage_peripherals
                "electronic_equipment_instruments" -> return Language.categoryName_electronic_equipment_instruments
                "electronic_components" -> return Language.categoryName_electronic_components
                "technology_distributors" -> return Language.categoryName_technology_distributors
                "electronic_manufacturing_services" -> return Language.categoryName_electronic_manufacturing_services
                "semiconductor_equipment" -> return Language.categoryName_semiconductor_equipment
                "semiconductors" -> return Language.categoryName_semiconductors
                "application_software" -> return Language.categoryName_application_software
                "systems_software" -> return Language.categoryName_systems_software
                "independent_power_producers_energy_traders" -> return Language.categoryName_independent_power_producers_energy_traders
                "electric_utilities" -> return Language.categoryName_electric_utilities
                "gas_utilities" -> return Language.categoryName_gas_utilities
                "multi_utilities" -> return Language.categoryName_multi_utilities
                "water_utilities" -> return Language.categoryName_water_utilities
                "residential_reits" -> return Language.categoryName_residential_reits
                "hotel_resort_reits" -> return Language.categoryName_hotel_resort_reits
                "office_reits" -> return Language.categoryName_office_reits
                "health_care_reits" -> return Language.categoryName_health_care_reits
                "industrial_reits" -> return Language.categoryName_industrial_reits
                "retail_reits" -> return Language.categoryName_retail_reits
                "specialized_reits" -> return Language.categoryName_specialized_reits
                "real_estate_services" -> return Language.categoryName_real_estate_services
                else -> return stringEmpty
            }
        }

        fun iconByCode(code: String): String {
            // The elvis fallback turns a missed lookup into the input itself rather than null,
            // which keeps the return type non-null.
            return iconNameCodeReverseMapping[code] ?: code
        }

        fun iconUnicode(icon: String): String {
            // Lookup is exact: names are case-sensitive and hyphenated, so "car_2" or "Car-2" miss
            // and come back unchanged. Likewise "car-2" and "car" are separate entries with
            // different codes.
            return iconNameCodeMapping[icon] ?: icon
        }
    }
}
