package com.alvelia.stock

// Category name lookups: each property returns the system resource string when the
// system language is in use, and otherwise looks the key up in the dictionary.
@Suppress("unused")
class Language {

    companion object {

        /**
         * Each property is a custom getter with no backing field, so nothing is cached and the
         * branch runs again on every read. If useSystemLanguage changes at runtime, the next read
         * follows the new mode. Text a caller has already stored stays in the old language until
         * it is read again.
         */
        val categoryName_drugstore: String
            get() {
                // The R.string reference is checked at build time. Removing or renaming the
                // categoryName_drugstore resource breaks compilation here instead of failing at
                // runtime, unlike the dictionary key on the next line.
                if (useSystemLanguage) return resources.getString(R.string.categoryName_drugstore)
                // The dictionary key is a plain string literal that the compiler cannot check. It
                // must stay spelled exactly like the property name and the R.string name above. If
                // they drift apart, the system-language path keeps working while the dictionary
                // path asks for a key that no longer matches.
                return lookupInDictionary("categoryName_drugstore")
            }

        /**
         * Every property below repeats the same two steps: the system resource when
         * useSystemLanguage is set, otherwise the dictionary entry. A new category needs the
         * property name, the R.string name and the dictionary key spelled identically, plus an
         * entry in the dictionary under that key.
         */
        val categoryName_dues_grants: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_dues_grants)
                return lookupInDictionary("categoryName_dues_grants")
            }

        /**
         * Properties run in alphabetical order of key, from drugstore through life_entertainment.
         * Inserting a new one in its place makes it easy to see whether a key already exists
         * before adding a second getter for it.
         */
        val categoryName_education_development: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_education_development)
                return lookupInDictionary("categoryName_education_development")
            }

        val categoryName_electric_utilities: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electric_utilities)
                return lookupInDictionary("categoryName_electric_utilities")
            }

        val categoryName_electrical_components_equipment: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electrical_components_equipment)
                return lookupInDictionary("categoryName_electrical_components_equipment")
            }

        val categoryName_electronic_components: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electronic_components)
                return lookupInDictionary("categoryName_electronic_components")
            }

        val categoryName_electronic_equipment_instruments: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electronic_equipment_instruments)
                return lookupInDictionary("categoryName_electronic_equipment_instruments")
            }

        val categoryName_electronic_manufacturing_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electronic_manufacturing_services)
                return lookupInDictionary("categoryName_electronic_manufacturing_services")
            }

        val categoryName_electronics_accessories: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electronics_accessories)
                return lookupInDictionary("categoryName_electronics_accessories")
            }

        /**
         * categoryName_energy, categoryName_energy_services and categoryName_energy_utilities are
         * three independent keys. None is a fallback for another, so each needs its own resource
         * and its own dictionary entry.
         */
        val categoryName_energy: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_energy)
                return lookupInDictionary("categoryName_energy")
            }

        val categoryName_energy_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_energy_services)
                return lookupInDictionary("categoryName_energy_services")
            }

        val categoryName_energy_utilities: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_energy_utilities)
                return lookupInDictionary("categoryName_energy_utilities")
            }

        val categoryName_environmental_facilities_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_environmental_facilities_services)
                return lookupInDictionary("categoryName_environmental_facilities_services")
            }

        val categoryName_fertilizers_agricultural_chemicals: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_fertilizers_agricultural_chemicals)
                return lookupInDictionary("categoryName_fertilizers_agricultural_chemicals")
            }

        val categoryName_financial_exchanges_data: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_financial_exchanges_data)
                return lookupInDictionary("categoryName_financial_exchanges_data")
            }

        val categoryName_financial_expenses: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_financial_expenses)
                return lookupInDictionary("categoryName_financial_expenses")
            }

        val categoryName_financial_investments: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_financial_investments)
                return lookupInDictionary("categoryName_financial_investments")
            }

        /**
         * categoryName_financials is a separate key from the singular
         * categoryName_financial_exchanges_data, categoryName_financial_expenses and
         * categoryName_financial_investments above. Mixing up the plural and singular forms still
         * compiles, because both kinds of resource exist, but it reads a different label.
         */
        val categoryName_financials: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_financials)
                return lookupInDictionary("categoryName_financials")
            }

        val categoryName_fines: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_fines)
                return lookupInDictionary("categoryName_fines")
            }

        val categoryName_food_distributors: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_food_distributors)
                return lookupInDictionary("categoryName_food_distributors")
            }

        val categoryName_food_drinks: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_food_drinks)
                return lookupInDictionary("categoryName_food_drinks")
            }

        val categoryName_food_retail: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_food_retail)
                return lookupInDictionary("categoryName_food_retail")
            }

        val categoryName_free_time: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_free_time)
                return lookupInDictionary("categoryName_free_time")
            }

        val categoryName_fuel: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_fuel)
                return lookupInDictionary("categoryName_fuel")
            }

        val categoryName_gas_utilities: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_gas_utilities)
                return lookupInDictionary("categoryName_gas_utilities")
            }

        val categoryName_general: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_general)
                return lookupInDictionary("categoryName_general")
            }

        val categoryName_general_merchandise_stores: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_general_merchandise_stores)
                return lookupInDictionary("categoryName_general_merchandise_stores")
            }

        /**
         * categoryName_gifts and categoryName_gifts_joy are distinct keys with their own
         * resources. Changing the text of one leaves the other as it was.
         */
        val categoryName_gifts: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_gifts)
                return lookupInDictionary("categoryName_gifts")
            }

        val categoryName_gifts_joy: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_gifts_joy)
                return lookupInDictionary("categoryName_gifts_joy")
            }

        val categoryName_gold: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_gold)
                return lookupInDictionary("categoryName_gold")
            }

        val categoryName_groceries: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_groceries)
                return lookupInDictionary("categoryName_groceries")
            }

        val categoryName_health_beauty: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_beauty)
                return lookupInDictionary("categoryName_health_beauty")
            }

        /**
         * The bare categoryName_health_care is its own entry. The health_care_* properties that
         * follow are separate keys and are not derived from it by adding a suffix.
         */
        val categoryName_health_care: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care)
                return lookupInDictionary("categoryName_health_care")
            }

        val categoryName_health_care_distributors: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_distributors)
                return lookupInDictionary("categoryName_health_care_distributors")
            }

        val categoryName_health_care_doctor: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_doctor)
                return lookupInDictionary("categoryName_health_care_doctor")
            }

        val categoryName_health_care_equipment: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_equipment)
                return lookupInDictionary("categoryName_health_care_equipment")
            }

        val categoryName_health_care_facilities: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_facilities)
                return lookupInDictionary("categoryName_health_care_facilities")
            }

        val categoryName_health_care_reits: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_reits)
                return lookupInDictionary("categoryName_health_care_reits")
            }

        val categoryName_health_care_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_services)
                return lookupInDictionary("categoryName_health_care_services")
            }

        val categoryName_health_care_supplies: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_supplies)
                return lookupInDictionary("categoryName_health_care_supplies")
            }

        val categoryName_hobbies: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_hobbies)
                return lookupInDictionary("categoryName_hobbies")
            }

        val categoryName_holiday_trips_hotels: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_holiday_trips_hotels)
                return lookupInDictionary("categoryName_holiday_trips_hotels")
            }

        val categoryName_home_furnishings: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_home_furnishings)
                return lookupInDictionary("categoryName_home_furnishings")
            }

        val categoryName_home_garden: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_home_garden)
                return lookupInDictionary("categoryName_home_garden")
            }

        val categoryName_home_improvement_retail: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_home_improvement_retail)
                return lookupInDictionary("categoryName_home_improvement_retail")
            }

        val categoryName_homebuilding: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_homebuilding)
                return lookupInDictionary("categoryName_homebuilding")
            }

        val categoryName_hotel_resort_reits: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_hotel_resort_reits)
                return lookupInDictionary("categoryName_hotel_resort_reits")
            }

        val categoryName_hotels_resorts_cruise_lines: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_hotels_resorts_cruise_lines)
                return lookupInDictionary("categoryName_hotels_resorts_cruise_lines")
            }

        val categoryName_household_appliances: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_household_appliances)
                return lookupInDictionary("categoryName_household_appliances")
            }

        val categoryName_household_products: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_household_products)
                return lookupInDictionary("categoryName_household_products")
            }

        val categoryName_housewares_specialties: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_housewares_specialties)
                return lookupInDictionary("categoryName_housewares_specialties")
            }

        val categoryName_housing: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_housing)
                return lookupInDictionary("categoryName_housing")
            }

        val categoryName_human_resource_employment_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_human_resource_employment_services)
                return lookupInDictionary("categoryName_human_resource_employment_services")
            }

        val categoryName_hypermarkets_super_centers: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_hypermarkets_super_centers)
                return lookupInDictionary("categoryName_hypermarkets_super_centers")
            }

        /**
         * categoryName_income is a single key with no suffixed variants. Any income-related
         * category added later needs its own resource and dictionary entry rather than reusing
         * this one.
         */
        val categoryName_income: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_income)
                return lookupInDictionary("categoryName_income")
            }

        val categoryName_independent_power_producers_energy_traders: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_independent_power_producers_energy_traders)
                return lookupInDictionary("categoryName_independent_power_producers_energy_traders")
            }

        val categoryName_industrial_conglomerates: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrial_conglomerates)
                return lookupInDictionary("categoryName_industrial_conglomerates")
            }

        val categoryName_industrial_gases: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrial_gases)
                return lookupInDictionary("categoryName_industrial_gases")
            }

        val categoryName_industrial_machinery: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrial_machinery)
                return lookupInDictionary("categoryName_industrial_machinery")
            }

        val categoryName_industrial_reits: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrial_reits)
                return lookupInDictionary("categoryName_industrial_reits")
            }

        /**
         * categoryName_industrials is a separate key from the singular categoryName_industrial_*
         * entries above. As with financials, the plural and singular forms are distinct entries.
         */
        val categoryName_industrials: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrials)
                return lookupInDictionary("categoryName_industrials")
            }

        val categoryName_information_technology: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_information_technology)
                return lookupInDictionary("categoryName_information_technology")
            }

        val categoryName_insurance_brokers: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_insurance_brokers)
                return lookupInDictionary("categoryName_insurance_brokers")
            }

        /**
         * The key uses the plural form categoryName_insurances, while the broker entry above uses
         * the singular in categoryName_insurance_brokers. Copy each spelling exactly when
         * referencing it.
         */
        val categoryName_insurances: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_insurances)
                return lookupInDictionary("categoryName_insurances")
            }

        val categoryName_integrated_oil_gas: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_integrated_oil_gas)
                return lookupInDictionary("categoryName_integrated_oil_gas")
            }

        val categoryName_integrated_telecommunication_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_integrated_telecommunication_services)
                return lookupInDictionary("categoryName_integrated_telecommunication_services")
            }

        val categoryName_interactive_home_entertainment: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_interactive_home_entertainment)
                return lookupInDictionary("categoryName_interactive_home_entertainment")
            }

        val categoryName_interactive_media_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_interactive_media_services)
                return lookupInDictionary("categoryName_interactive_media_services")
            }

        /**
         * The key joins both words as categoryName_interests_dividends, so it has to be written
         * the same way in the resource file and the dictionary.
         */
        val categoryName_interests_dividends: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_interests_dividends)
                return lookupInDictionary("categoryName_interests_dividends")
            }

        val categoryName_internet: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_internet)
                return lookupInDictionary("categoryName_internet")
            }

        val categoryName_internet_direct_marketing_retail: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_internet_direct_marketing_retail)
                return lookupInDictionary("categoryName_internet_direct_marketing_retail")
            }

        val categoryName_internet_services_infrastructure: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_internet_services_infrastructure)
                return lookupInDictionary("categoryName_internet_services_infrastructure")
            }

        val categoryName_investment_banking_brokerage: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_investment_banking_brokerage)
                return lookupInDictionary("categoryName_investment_banking_brokerage")
            }

        /**
         * categoryName_investments is a separate key from categoryName_financial_investments.
         * Callers choose between them by property, so the two labels can be translated
         * independently.
         */
        val categoryName_investments: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_investments)
                return lookupInDictionary("categoryName_investments")
            }

        val categoryName_it_consulting_other_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_it_consulting_other_services)
                return lookupInDictionary("categoryName_it_consulting_other_services")
            }

        val categoryName_jewels_accessories: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_jewels_accessories)
                return lookupInDictionary("categoryName_jewels_accessories")
            }

        val categoryName_kids: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_kids)
                return lookupInDictionary("categoryName_kids")
            }

        val categoryName_leasing: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_leasing)
                return lookupInDictionary("categoryName_leasing")
            }

        val categoryName_leisure_products: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_leisure_products)
                return lookupInDictionary("categoryName_leisure_products")
            }

        val categoryName_lending_renting: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_lending_renting)
                return lookupInDictionary("categoryName_lending_renting")
            }

        val categoryName_life_entertainment: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_life_entertainment)
                return lookupInDictionary("categoryName_life_entertainment")
            }

    }
}
