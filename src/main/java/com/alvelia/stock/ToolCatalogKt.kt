@file:JvmName("ToolCatalogKt")

package com.alvelia.stock

/**
 * "tools" does not start with "tool:", so toolSlugFromActionIdentifier returns null for it.
 */
const val TOOL_LIST_ACTION_IDENTIFIER = "tools"

const val TOOL_ACTION_IDENTIFIER_PREFIX = "tool:"

// A tool's path is TOOL_PATH_PREFIX + slug.
const val TOOL_PATH_PREFIX = "/tools/"

const val TOOL_CATALOG_REFRESH_INTERVAL: Double = 600.0
