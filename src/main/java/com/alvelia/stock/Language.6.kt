package com.alvelia.stock

/**
 * Only the companion object holds members, so callers read these as Language.<name> without
 * creating an instance.
 */
class Language {
    companion object {
        /**
         * Each property is a getter with no backing field, so nothing is cached and the text is
         * resolved on every read. Both branches must give a non-null String to match the declared
         * type. Every entry below has this same two-branch shape, and entries stay in alphabetical
         * order of key. A new entry needs the identifier written twice, once per branch.
         */
        val categoryName_life_events: String
            get() {
                // useSystemLanguage is read again on every access, so changing it affects the very
                // next value returned. A caller that stored an earlier result keeps the old
                // language until it reads the property again.
                if (useSystemLanguage) {
                    // R.string ids are checked when the code is built, so this branch cannot name
                    // a resource that the build does not contain.
                    return resources.getString(R.string.categoryName_life_events)
                } else {
                    // The dictionary key is the exact text of the R.string identifier on the
                    // branch above. The compiler checks only the R.string side, so renaming one
                    // without the other silently points the two branches at different entries.
                    return lookupInDictionary("categoryName_life_events")
                }
            }
        val categoryName_life_health_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_life_health_insurance)
                } else {
                    return lookupInDictionary("categoryName_life_health_insurance")
                }
            }
        val categoryName_life_sciences_tools_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_life_sciences_tools_services)
                } else {
                    return lookupInDictionary("categoryName_life_sciences_tools_services")
                }
            }
        val categoryName_loan_interests: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_loan_interests)
                } else {
                    return lookupInDictionary("categoryName_loan_interests")
                }
            }
        val categoryName_long_distance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_long_distance)
                } else {
                    return lookupInDictionary("categoryName_long_distance")
                }
            }
        val categoryName_lottery_gambling: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_lottery_gambling)
                } else {
                    return lookupInDictionary("categoryName_lottery_gambling")
                }
            }
        val categoryName_maintenance_repairs: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_maintenance_repairs)
                } else {
                    return lookupInDictionary("categoryName_maintenance_repairs")
                }
            }
        val categoryName_managed_health_care: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_managed_health_care)
                } else {
                    return lookupInDictionary("categoryName_managed_health_care")
                }
            }
        val categoryName_materials: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_materials)
                } else {
                    return lookupInDictionary("categoryName_materials")
                }
            }
        val categoryName_metal_glass_containers: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_metal_glass_containers)
                } else {
                    return lookupInDictionary("categoryName_metal_glass_containers")
                }
            }
        val categoryName_misc: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_misc)
                } else {
                    return lookupInDictionary("categoryName_misc")
                }
            }
        /**
         * categoryName_missing, categoryName_misc and categoryName_others are three separate keys,
         * each with its own resource and dictionary entry. Using one in place of another changes
         * which text is shown.
         */
        val categoryName_missing: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_missing)
                } else {
                    return lookupInDictionary("categoryName_missing")
                }
            }
        val categoryName_mortgage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_mortgage)
                } else {
                    return lookupInDictionary("categoryName_mortgage")
                }
            }
        val categoryName_movies_entertainment: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_movies_entertainment)
                } else {
                    return lookupInDictionary("categoryName_movies_entertainment")
                }
            }
        val categoryName_multi_line_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_multi_line_insurance)
                } else {
                    return lookupInDictionary("categoryName_multi_line_insurance")
                }
            }
        val categoryName_multi_sector_holdings: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_multi_sector_holdings)
                } else {
                    return lookupInDictionary("categoryName_multi_sector_holdings")
                }
            }
        val categoryName_multi_utilities: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_multi_utilities)
                } else {
                    return lookupInDictionary("categoryName_multi_utilities")
                }
            }
        val categoryName_office_reits: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_office_reits)
                } else {
                    return lookupInDictionary("categoryName_office_reits")
                }
            }
        val categoryName_oil_gas_equipment_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_oil_gas_equipment_services)
                } else {
                    return lookupInDictionary("categoryName_oil_gas_equipment_services")
                }
            }
        val categoryName_oil_gas_exploration_production: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_oil_gas_exploration_production)
                } else {
                    return lookupInDictionary("categoryName_oil_gas_exploration_production")
                }
            }
        val categoryName_oil_gas_refining_marketing: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_oil_gas_refining_marketing)
                } else {
                    return lookupInDictionary("categoryName_oil_gas_refining_marketing")
                }
            }
        val categoryName_oil_gas_storage_transportation: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_oil_gas_storage_transportation)
                } else {
                    return lookupInDictionary("categoryName_oil_gas_storage_transportation")
                }
            }
        /**
         * categoryName_others is plural. A lookup for a singular form would not match this entry.
         */
        val categoryName_others: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_others)
                } else {
                    return lookupInDictionary("categoryName_others")
                }
            }
        val categoryName_packaged_foods_meats: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_packaged_foods_meats)
                } else {
                    return lookupInDictionary("categoryName_packaged_foods_meats")
                }
            }
        val categoryName_paper_packaging: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_paper_packaging)
                } else {
                    return lookupInDictionary("categoryName_paper_packaging")
                }
            }
        val categoryName_parking: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_parking)
                } else {
                    return lookupInDictionary("categoryName_parking")
                }
            }
        val categoryName_personal_products: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_personal_products)
                } else {
                    return lookupInDictionary("categoryName_personal_products")
                }
            }
        val categoryName_pets_animals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_pets_animals)
                } else {
                    return lookupInDictionary("categoryName_pets_animals")
                }
            }
        val categoryName_pharmaceuticals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_pharmaceuticals)
                } else {
                    return lookupInDictionary("categoryName_pharmaceuticals")
                }
            }
        val categoryName_phone_cell_phone: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_phone_cell_phone)
                } else {
                    return lookupInDictionary("categoryName_phone_cell_phone")
                }
            }
        val categoryName_postal_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_postal_services)
                } else {
                    return lookupInDictionary("categoryName_postal_services")
                }
            }
        val categoryName_property_casualty_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_property_casualty_insurance)
                } else {
                    return lookupInDictionary("categoryName_property_casualty_insurance")
                }
            }
        /**
         * categoryName_property_insurance and categoryName_property_casualty_insurance are
         * separate entries. The longer key is not derived from the shorter one.
         */
        val categoryName_property_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_property_insurance)
                } else {
                    return lookupInDictionary("categoryName_property_insurance")
                }
            }
        val categoryName_public_transport: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_public_transport)
                } else {
                    return lookupInDictionary("categoryName_public_transport")
                }
            }
        val categoryName_publishing: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_publishing)
                } else {
                    return lookupInDictionary("categoryName_publishing")
                }
            }
        val categoryName_railroads: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_railroads)
                } else {
                    return lookupInDictionary("categoryName_railroads")
                }
            }
        /**
         * categoryName_real_estate, categoryName_real_estate_services and categoryName_realty each
         * resolve their own entry. Similar names do not mean they share a translation.
         */
        val categoryName_real_estate: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_real_estate)
                } else {
                    return lookupInDictionary("categoryName_real_estate")
                }
            }
        val categoryName_real_estate_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_real_estate_services)
                } else {
                    return lookupInDictionary("categoryName_real_estate_services")
                }
            }
        val categoryName_realty: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_realty)
                } else {
                    return lookupInDictionary("categoryName_realty")
                }
            }
        val categoryName_refunds: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_refunds)
                } else {
                    return lookupInDictionary("categoryName_refunds")
                }
            }
        val categoryName_regional_banks: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_regional_banks)
                } else {
                    return lookupInDictionary("categoryName_regional_banks")
                }
            }
        val categoryName_reinsurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_reinsurance)
                } else {
                    return lookupInDictionary("categoryName_reinsurance")
                }
            }
        /**
         * categoryName_rent, categoryName_rental_income and categoryName_rentals are distinct
         * keys. Changing one leaves the other two untouched.
         */
        val categoryName_rent: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_rent)
                } else {
                    return lookupInDictionary("categoryName_rent")
                }
            }
        val categoryName_rental_income: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_rental_income)
                } else {
                    return lookupInDictionary("categoryName_rental_income")
                }
            }
        val categoryName_rentals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_rentals)
                } else {
                    return lookupInDictionary("categoryName_rentals")
                }
            }
        val categoryName_research_consulting_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_research_consulting_services)
                } else {
                    return lookupInDictionary("categoryName_research_consulting_services")
                }
            }
        val categoryName_reserves: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_reserves)
                } else {
                    return lookupInDictionary("categoryName_reserves")
                }
            }
        val categoryName_residential_reits: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_residential_reits)
                } else {
                    return lookupInDictionary("categoryName_residential_reits")
                }
            }
        val categoryName_restaurant_fast_food: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_restaurant_fast_food)
                } else {
                    return lookupInDictionary("categoryName_restaurant_fast_food")
                }
            }
        /**
         * categoryName_restaurants and categoryName_restaurant_fast_food differ in plural form as
         * well as suffix. A lookup must use the exact spelling of each.
         */
        val categoryName_restaurants: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_restaurants)
                } else {
                    return lookupInDictionary("categoryName_restaurants")
                }
            }
        val categoryName_retail_reits: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_retail_reits)
                } else {
                    return lookupInDictionary("categoryName_retail_reits")
                }
            }
        val categoryName_sale: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_sale)
                } else {
                    return lookupInDictionary("categoryName_sale")
                }
            }
        val categoryName_savings: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_savings)
                } else {
                    return lookupInDictionary("categoryName_savings")
                }
            }
        /**
         * categoryName_semiconductor_equipment and categoryName_semiconductors are separate keys.
         * The first is singular, the second plural.
         */
        val categoryName_semiconductor_equipment: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_semiconductor_equipment)
                } else {
                    return lookupInDictionary("categoryName_semiconductor_equipment")
                }
            }
        val categoryName_semiconductors: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_semiconductors)
                } else {
                    return lookupInDictionary("categoryName_semiconductors")
                }
            }
        val categoryName_shopping: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_shopping)
                } else {
                    return lookupInDictionary("categoryName_shopping")
                }
            }
        val categoryName_soft_drinks: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_soft_drinks)
                } else {
                    return lookupInDictionary("categoryName_soft_drinks")
                }
            }
        val categoryName_software_apps_games: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_software_apps_games)
                } else {
                    return lookupInDictionary("categoryName_software_apps_games")
                }
            }
        val categoryName_specialized_reits: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_specialized_reits)
                } else {
                    return lookupInDictionary("categoryName_specialized_reits")
                }
            }
        val categoryName_specialty_chemicals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_specialty_chemicals)
                } else {
                    return lookupInDictionary("categoryName_specialty_chemicals")
                }
            }
        val categoryName_specialty_stores: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_specialty_stores)
                } else {
                    return lookupInDictionary("categoryName_specialty_stores")
                }
            }
        val categoryName_stationery_tools: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_stationery_tools)
                } else {
                    return lookupInDictionary("categoryName_stationery_tools")
                }
            }
        val categoryName_steel: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_steel)
                } else {
                    return lookupInDictionary("categoryName_steel")
                }
            }
        val categoryName_systems_software: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_systems_software)
                } else {
                    return lookupInDictionary("categoryName_systems_software")
                }
            }
        val categoryName_taxes: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_taxes)
                } else {
                    return lookupInDictionary("categoryName_taxes")
                }
            }
        val categoryName_taxi: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_taxi)
                } else {
                    return lookupInDictionary("categoryName_taxi")
                }
            }
        val categoryName_technology_distributors: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_technology_distributors)
                } else {
                    return lookupInDictionary("categoryName_technology_distributors")
                }
            }
        /**
         * This is the longest identifier in the set, and the same text appears in both branches. A
         * typo in only the dictionary string would still compile.
         */
        val categoryName_technology_hardware_storage_peripherals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_technology_hardware_storage_peripherals)
                } else {
                    return lookupInDictionary("categoryName_technology_hardware_storage_peripherals")
                }
            }
        val categoryName_tobacco: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_tobacco)
                } else {
                    return lookupInDictionary("categoryName_tobacco")
                }
            }
        val categoryName_trading_companies_distributors: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_trading_companies_distributors)
                } else {
                    return lookupInDictionary("categoryName_trading_companies_distributors")
                }
            }
        val categoryName_transfer: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_transfer)
                } else {
                    return lookupInDictionary("categoryName_transfer")
                }
            }
        val categoryName_transportation: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_transportation)
                } else {
                    return lookupInDictionary("categoryName_transportation")
                }
            }
        val categoryName_trucking: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_trucking)
                } else {
                    return lookupInDictionary("categoryName_trucking")
                }
            }
        val categoryName_tv_streaming: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_tv_streaming)
                } else {
                    return lookupInDictionary("categoryName_tv_streaming")
                }
            }
        /**
         * categoryName_utilities is separate from categoryName_multi_utilities and
         * categoryName_water_utilities. Each of the three keys is looked up on its own.
         */
        val categoryName_utilities: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_utilities)
                } else {
                    return lookupInDictionary("categoryName_utilities")
                }
            }
        /**
         * categoryName_vehicle, categoryName_vehicle_insurance, categoryName_vehicle_maintenance
         * and categoryName_vehicles_chattels are four independent keys. Note that the last one
         * uses the plural "vehicles".
         */
        val categoryName_vehicle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_vehicle)
                } else {
                    return lookupInDictionary("categoryName_vehicle")
                }
            }
        val categoryName_vehicle_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_vehicle_insurance)
                } else {
                    return lookupInDictionary("categoryName_vehicle_insurance")
                }
            }
        val categoryName_vehicle_maintenance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_vehicle_maintenance)
                } else {
                    return lookupInDictionary("categoryName_vehicle_maintenance")
                }
            }
        val categoryName_vehicles_chattels: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_vehicles_chattels)
                } else {
                    return lookupInDictionary("categoryName_vehicles_chattels")
                }
            }
        val categoryName_wage_invoices: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_wage_invoices)
                } else {
                    return lookupInDictionary("categoryName_wage_invoices")
                }
            }
        val categoryName_water_utilities: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_water_utilities)
                } else {
                    return lookupInDictionary("categoryName_water_utilities")
                }
            }
        val categoryName_wellness_beauty: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_wellness_beauty)
                } else {
                    return lookupInDictionary("categoryName_wellness_beauty")
                }
            }
    }
}
