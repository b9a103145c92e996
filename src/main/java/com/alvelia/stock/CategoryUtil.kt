/*
 * Translates between icon names and icon code strings, and resolves category ids to display text.
 * A fixed name-to-code table is declared first, and an inverted code-to-name table is built from
 * it when the companion object initializes, so both directions are plain map lookups. iconUnicode
 * and iconByCode use these two tables and return their input unchanged when it is not found, so
 * callers can pass either a name or a code without checking which they hold. categoryNameById
 * works on its own, resolving a category id to a Language property through a fixed when
 * expression.
 */
package com.alvelia.stock

/**
 * All members live in the companion object, so callers reach them through the class name, e.g.
 * CategoryUtil.iconUnicode("bank"), and no instance holds state.
 */
class CategoryUtil {
    companion object {
        /**
         * Forward table from icon name to code string. mapOf keeps the order written here, and the
         * reverse table inherits that order. Every name and every code value appears once, so the
         * table can be inverted without loss. Names match exactly, including case and hyphens:
         * "bank-note" and "bank-notes" are different keys. A new entry needs a code that is not
         * already used, or the reverse lookup will keep only one of the names.
         */
        val iconNameCodeMapping: Map<String, String> = mapOf(
            "income" to "\ue90A",
            "expense" to "\ue907",
            "transfer" to "\uED36",
            "access" to "\uEA01",
            "airplane" to "\uEA02",
            "apartment" to "\uEA03",
            "applause" to "\uEA04",
            "approval" to "\uEA05",
            "arrow-out" to "\uEA06",
            "arrows" to "\uEA07",
            "bank" to "\uEA08",
            "bank-note-down" to "\uEA09",
            "bank-note" to "\uEA0A",
            "bank-note-hand" to "\uEA0B",
            "bank-note-on-hand" to "\uEA0C",
            "bank-note-pending" to "\uEA0D",
            "bank-note-scissors" to "\uEA0E",
            "bank-note-up-filled" to "\uEA0F",
            "bank-note-up" to "\uEA10",
            "bank-notes" to "\uEA11",
            "bar" to "\uEA12",
            "barbell" to "\uEA13",
            "beach" to "\uEA14",
            "billing" to "\uEA15",
            "birthday" to "\uEA16",
            "bond" to "\uEA17",
            "bookmark" to "\uEA18",
            "borrow-book" to "\uEA19",
            "box" to "\uEA1A",
            "bulb-electricity" to "\uEA1B",
            "bullish" to "\uEA1C",
            "bungalow" to "\uEA1D",
            "bus" to "\uEA1E",
            "business" to "\uEA1F",
            "car-2" to "\uEA20",
            "car" to "\uEA21",
            "car-insurance-card" to "\uEA22",
            "cash-desk" to "\uEA23",
            "cat-footprint" to "\uEA24",
            "cell-signal" to "\uEA25",
            "check-book" to "\uEA26",
            "classroom" to "\uEA27",
            "cog" to "\uEA28",
            "cogs" to "\uEA29",
            "coins" to "\uEA2A",
            "collect" to "\uEA2B",
            "commercial-house" to "\uEA2C",
            "computer" to "\uEA2D",
            "couch" to "\uEA2E",
            "cream-tube" to "\uEA2F",
            "crowdfunding-2" to "\uEA30",
            "crowdfunding" to "\uEA31",
            "customs-officer" to "\uEA32",
            "design" to "\uEA33",
            "diamond" to "\uEA34",
            "dice" to "\uEA35",
            "display" to "\uEA36",
            "doctor-male" to "\uEA37",
            "electronic-identity-card" to "\uEA38",
            "employee" to "\uEA39",
            "expensive-2" to "\uEA3A",
            "exterior" to "\uEA3B",
            "f1-race-car-side-view" to "\uEA3C",
            "feed-out" to "\uEA3D",
            "fires" to "\uEA3E",
            "gas-station" to "\uEA3F",
            "ghost" to "\uEA40",
            "gift" to "\uEA41",
            "hammer" to "\uEA42",
            "hands-box" to "\uEA43",
            "happy" to "\uEA44",
            "head-headset" to "\uEA45",
            "head-idea" to "\uEA46",
            "help" to "\uEA47",
            "home-automation" to "\uEA48",
            "house-cross" to "\uEA49",
            "idea" to "\uEA4A",
            "imac" to "\uEA4B",
            "key-2" to "\uEA4C",
            "key" to "\uEA4D",
            "like" to "\uEA4E",
            "list" to "\uEA4F",
            "list-star" to "\uEA50",
            "loyalty-card" to "\uEA51",
            "machines" to "\uEA52",
            "menu" to "\uEA53",
            "message" to "\uEA54",
            "money-bag" to "\uEA55",
            "money-box" to "\uEA56",
            "money" to "\uEA57",
            "money-transfer" to "\uEA58",
            "move-stock" to "\uEA59",
            "natural-user-interface-2" to "\uEA5A",
            "news" to "\uEA5B",
            "office-building" to "\uEA5C",
            "parking" to "\uEA5D",
            "payment-history" to "\uEA5E",
            "people" to "\uEA5F",
            "percent" to "\uEA60",
            "person-circle" to "\uEA61",
            "person-dots" to "\uEA62",
            "phone" to "\uEA63",
            "plates" to "\uEA64",
            "question-mark" to "\uEA65",
            "receive-cash" to "\uEA66",
            "restaurant" to "\uEA67",
            "retro-tv" to "\uEA68",
            "return" to "\uEA69",
            "romper" to "\uEA6A",
            "safe" to "\uEA6B",
            "save-the-children" to "\uEA6C",
            "scale-filed" to "\uEA6D",
            "scale" to "\uEA6E",
            "sell-property" to "\uEA6F",
            "service-bell" to "\uEA70",
            "settings" to "\uEA71",
            "shopping-bag" to "\uEA72",
            "shopping-basket" to "\uEA73",
            "shopping-cart-in" to "\uEA74",
            "shopping-cart-out" to "\uEA75",
            "software-installer" to "\uEA76",
            "sorting-arrows-horizontal" to "\uEA77",
            "spa-flower" to "\uEA78",
            "stroller" to "\uEA79",
            "student-male" to "\uEA7A",
            "support" to "\uEA7B",
            "t-shirt" to "\uEA7C",
            "tax" to "\uEA7D",
            "taxi" to "\uEA7E",
            "tools" to "\uEA7F",
            "toothbrush" to "\uEA80",
            "tram" to "\uEA81",
            "transfer-between-accounts" to "\uEA82",
            "traveller" to "\uEA83",
            "vegetarian-food" to "\uEA84",
            "voice-presentation" to "\uEA85",
            "wi-fi" to "\uEA86",
            "wine-bottle" to "\uEA87",
            "account-transfer" to "\uEBF0"
        )
        /**
         * Must stay below iconNameCodeMapping. Companion properties are initialized in declaration
         * order, so moving this line above the forward table would run the builder while that
         * table is still unset and fail at class load. It is built once and shared by every call
         * to iconByCode.
         */
        val iconNameCodeReverseMapping: Map<String, String> = buildIconNameCodeMapping()

        // Builds the inverse lookup: icon code -> icon name.
        fun buildIconNameCodeMapping(): Map<String, String> {
            // LinkedHashMap keeps insertion order, which here follows the forward table's order.
            val map = LinkedHashMap<String, String>()
            // Each forward entry is visited once and written back with name and code swapped.
            iconNameCodeMapping.forEach { item ->
                val key = iconNameCodeMapping[item.key]
                // Looking the entry's own name up in the forward table gives the same value as
                // item.value. The null check therefore passes for every entry taken from that
                // table, and the new map gets one entry per name.
                if (key != null) {
                    // The code becomes the key and the name the value. If two names ever shared a
                    // code, the later one in table order would overwrite the earlier, and the
                    // reverse lookup would lose the first name.
                    map[key] = item.key
                }
            }
            // The declared return type is a read-only Map, but the object built is a mutable
            // LinkedHashMap. Each call builds a fresh map, so calling the builder again does not
            // change iconNameCodeReverseMapping.
            return map
        }

        /**
         * Resolves a category id to display text by exact, case-sensitive match against the fixed
         * ids in the when branches. Most ids map to the Language property with the same suffix,
         * but "misc" maps to categoryName_others. Any id not listed, including an empty string or
         * a differently cased one such as "Income", falls through to stringEmpty rather than
         * throwing. These ids are independent of the icon tables: "income", "transfer", "parking"
         * and "taxi" appear in both, while most ids have no icon entry.
         */
        fun categoryNameById(categoryId: String): String =
            when (categoryId) {
                "charges_fees" -> Language.categoryName_charges_fees
                "insurances" -> Language.categoryName_insurances
                "groceries" -> Language.categoryName_groceries
                "business_trips" -> Language.categoryName_business_trips
                "jewels_accessories" -> Language.categoryName_jewels_accessories
                "holiday_trips_hotels" -> Language.categoryName_holiday_trips_hotels
                "bar_cafe" -> Language.categoryName_bar_cafe
                "financial_investments" -> Language.categoryName_financial_investments
                "health_care_doctor" -> Language.categoryName_health_care_doctor
                "vehicles_chattels" -> Language.categoryName_vehicles_chattels
                "phone_cell_phone" -> Language.categoryName_phone_cell_phone
                "wellness_beauty" -> Language.categoryName_wellness_beauty
                "postal_services" -> Language.categoryName_postal_services
                "tv_streaming" -> Language.categoryName_tv_streaming
                "vehicle_maintenance" -> Language.categoryName_vehicle_maintenance
                "culture_sport_events" -> Language.categoryName_culture_sport_events
                "income" -> Language.categoryName_income
                "energy_services" -> Language.categoryName_energy_services
                "pets_animals" -> Language.categoryName_pets_animals
                "realty" -> Language.categoryName_realty
                "stationery_tools" -> Language.categoryName_stationery_tools
                "parking" -> Language.categoryName_parking
                "advisory" -> Language.categoryName_advisory
                "home_garden" -> Language.categoryName_home_garden
                "financial_expenses" -> Language.categoryName_financial_expenses
                "property_insurance" -> Language.categoryName_property_insurance
                "free_time" -> Language.categoryName_free_time
                "reserves" -> Language.categoryName_reserves
                "shopping" -> Language.categoryName_shopping
                "investments" -> Language.categoryName_investments
                "mortgage" -> Language.categoryName_mortgage
                "lottery_gambling" -> Language.categoryName_lottery_gambling
                "general" -> Language.categoryName_general
                "communication_pc" -> Language.categoryName_communication_pc
                "fuel" -> Language.categoryName_fuel
                "kids" -> Language.categoryName_kids
                "misc" -> Language.categoryName_others
                "rent" -> Language.categoryName_rent
                "sale" -> Language.categoryName_sale
                "taxi" -> Language.categoryName_taxi
                "lending_renting" -> Language.categoryName_lending_renting
                "leasing" -> Language.categoryName_leasing
                "fines" -> Language.categoryName_fines
                "gifts" -> Language.categoryName_gifts
                "taxes" -> Language.categoryName_taxes
                "maintenance_repairs" -> Language.categoryName_maintenance_repairs
                "restaurant_fast_food" -> Language.categoryName_restaurant_fast_food
                "drugstore" -> Language.categoryName_drugstore
                "vehicle" -> Language.categoryName_vehicle
                "active_sport_fitness" -> Language.categoryName_active_sport_fitness
                "health_beauty" -> Language.categoryName_health_beauty
                "charity_gifts" -> Language.categoryName_charity_gifts
                "software_apps_games" -> Language.categoryName_software_apps_games
                "internet" -> Language.categoryName_internet
                "gifts_joy" -> Language.categoryName_gifts_joy
                "alcohol_tobacco" -> Language.categoryName_alcohol_tobacco
                "electronics_accessories" -> Language.categoryName_electronics_accessories
                "vehicle_insurance" -> Language.categoryName_vehicle_insurance
                "wage_invoices" -> Language.categoryName_wage_invoices
                "missing" -> Language.categoryName_missing
                "hobbies" -> Language.categoryName_hobbies
                "refunds" -> Language.categoryName_refunds
                "rentals" -> Language.categoryName_rentals
                "housing" -> Language.categoryName_housing
                "life_entertainment" -> Language.categoryName_life_entertainment
                "rental_income" -> Language.categoryName_rental_income
                "interests_dividends" -> Language.categoryName_interests_dividends
                "transfer" -> Language.categoryName_transfer
                "dues_grants" -> Language.categoryName_dues_grants
                "long_distance" -> Language.categoryName_long_distance
                "education_development" -> Language.categoryName_education_development
                "energy_utilities" -> Language.categoryName_energy_utilities
                "checks_coupons" -> Language.categoryName_checks_coupons
                "corrections" -> Language.categoryName_corrections
                "loan_interests" -> Language.categoryName_loan_interests
                "clothes_shoes" -> Language.categoryName_clothes_shoes
                "life_events" -> Language.categoryName_life_events
                "aliments" -> Language.categoryName_aliments
                "collections" -> Language.categoryName_collections
                "food_drinks" -> Language.categoryName_food_drinks
                "savings" -> Language.categoryName_savings
                "books_audio_subscription" -> Language.categoryName_books_audio_subscription
                "transportation" -> Language.categoryName_transportation
                "public_transport" -> Language.categoryName_public_transport
                else -> stringEmpty
            }

        /**
         * Maps an icon code back to its name through the reverse table. For example, the code
         * stored for "bank" returns "bank".
         */
        fun iconByCode(code: String) : String {
            // On a hit this returns early from iconByCode itself, because return inside an inline
            // let exits the enclosing function and not just the lambda.
            iconNameCodeReverseMapping[code]?.let { return it }
            // On a miss the input comes back unchanged. A value that is already a name, such as
            // "bank", returns as "bank", and an unknown string such as "xyz" returns as "xyz".
            // Callers never get null from this method.
            return code
        }

        /**
         * Works in the opposite direction to iconByCode: name in, code out.
         */
        fun iconUnicode(icon: String) : String {
            // An unknown name, or a value that is already a code, is returned as given. So
            // iconByCode(iconUnicode("bank")) yields "bank" again, and calling iconUnicode on an
            // already converted code leaves it unchanged.
            return iconNameCodeMapping[icon] ?: icon
        }
    }
}
