/*
 * Holds tool groups and tools parsed from a dictionary by fromDictionary, which drops invalid and
 * duplicate entries. The built-in catalog comes from bundledDictionary and is parsed lazily, once;
 * current prefers the catalog held by ToolCatalogStore and falls back to the built-in one.
 * Instance members filter tools by visibility, where web tools depend on the region flag
 * hidesWebTools, and isUsable judges whether the catalog is complete enough to use.
 * toolSlugFromActionIdentifier turns a prefixed action identifier back into a slug that toolBySlug
 * can resolve.
 */
package com.alvelia.stock

class ToolCatalog {
	/**
	 * Both lists are filled only by fromDictionary and keep the order of the source dictionary.
	 */
	var groupList: List<ToolGroup> = listOf()
	var toolList: List<ToolItem> = listOf()

	companion object {
		val usOnlyGroupIdentifierList = listOf(
			"taxes"
		)

		// Built on the first read of bundled and reused afterwards.
		private val bundledDelegate = lazy {
			fromDictionary(bundledDictionary())
		}

		// A null dictionary gives an empty catalog, whose isUsable is false.
		fun fromDictionary(dictionary: DictionaryObject?): ToolCatalog {
			val catalog = ToolCatalog()
			if (dictionary == null) return catalog

			val groupList = ArrayList<ToolGroup>()
			val toolList = ArrayList<ToolItem>()
			val groupIdentifierSet = HashSet<String>()
			for (groupDictionary in Util.dictionaryDictionaryList(dictionary, "groupList")) {
				val group = ToolGroup.fromDictionary(groupDictionary)
				// Groups with an empty identifier are skipped, and for a repeated identifier only
				// the first group is kept, since add returns false for a value already in the set.
				if (group.identifier.length > 0 && groupIdentifierSet.add(group.identifier)) {
					groupList.add(group)
				}
			}
			// Keep the first tool of each slug.
			val slugSet = HashSet<String>()
			// Groups are read first because a tool is accepted only if its group identifier
			// belongs to a kept group.
			for (toolDictionary in Util.dictionaryDictionaryList(dictionary, "toolList")) {
				val tool = ToolItem.fromDictionary(toolDictionary)
				// A tool is kept only with a non-empty slug and title and a known group; for
				// example, a tool in group "x" with no "x" group is dropped, as is a second tool
				// reusing the slug "bond-calculator".
				if (tool.slug.length > 0 && tool.title.length > 0 && groupIdentifierSet.contains(tool.group)
					&& slugSet.add(tool.slug)) {
					toolList.add(tool)
				}
			}
			catalog.groupList = groupList
			catalog.toolList = toolList
			return catalog
		}

		val bundled: ToolCatalog
			get() = bundledDelegate.value

		// The stored catalog, if present, wins completely; the built-in list is not merged into
		// it.
		val current: ToolCatalog
			get() = ToolCatalogStore.currentCatalog ?: bundled

		// Web tools are hidden in the China region.
		val hidesWebTools: Boolean
			get() = Util.isChinaRegion

		// Convenience for catalog-building code.
		private fun tool(slug: String, group: String, title: String, icon: String, summary: String):
			Map<String, Any> = mapOf(
			"slug" to slug,
			"group" to group,
			"title" to title,
			"summary" to summary,
			"icon" to icon,
			"path" to "${TOOL_PATH_PREFIX}$slug"
		)

		// Writes the identifier under the key "id".
		private fun group(identifier: String, title: String): Map<String, Any> = mapOf(
			"id" to identifier,
			"title" to title
		)

		// Returns the same shape fromDictionary reads: a "groupList" of group maps and a
		// "toolList" of tool maps. Each tool map gets its path from tool(), so "dcf-calculator"
		// gets the path "/tools/dcf-calculator".
		fun bundledDictionary(): Map<String, Any> {
			// Each tool lives at its own page /tools/<slug>.
			val groupList = arrayListOf(
				group("investing", "Investing calculators"),
				group("taxes", "Investment tax calculators"),
				group("borrowing", "Mortgage, loan and debt calculators"),
				group("planning", "Saving and planning calculators")
			)

			// Every group named here is one of the four declared above; a tool naming any other
			// group would be dropped by fromDictionary.
			val toolList = arrayListOf(
				tool(
					"dividend-calculator", "investing", "Dividend calculator", "dollar",
					"Project dividend income and portfolio value with reinvestment, dividend growth, contributions and tax."
				),
				tool(
					"dcf-calculator", "investing", "DCF calculator", "line-chart",
					"Value a share from its free cash flow with a two-stage discounted cash flow model and a sensitivity grid."
				),
				tool(
					"fair-value-calculator", "investing", "Fair value calculator", "compare",
					"Estimate what a stock is worth from its earnings: discounted earnings, the Graham formula, the Graham number and Lynch."
				),
				tool(
					"cagr-calculator", "investing", "CAGR calculator", "trendscore",
					"Work out the compound annual growth rate between two values, with the year-by-year path."
				),
				tool(
					"options-profit-calculator", "investing", "Options profit calculator", "strategy",
					"Draw the payoff at expiration for calls, puts, spreads, straddles and iron condors: maximum profit, maximum loss and break-even prices."
				),
				tool(
					"fund-fee-calculator", "investing", "Fund fee calculator", "bars",
					"What an expense ratio costs over time: the fees paid, the growth lost to them, and two funds side by side."
				),
				tool(
					"bond-calculator", "investing", "Bond calculator", "line-chart",
					"Price a bond from its yield or find the yield to maturity from its price, with current yield, duration and convexity."
				),
				tool(
					"option-price-calculator", "investing", "Option price calculator", "strategy",
					"The Black-Scholes value of a call and a put from the stock price, strike, time, volatility and rates, with delta, gamma, theta, vega and rho."
				),
				tool(
					"capital-gains-tax-calculator", "taxes", "Capital gains tax calculator", "file",
					"Federal tax on a stock sale for 2026 or 2027: short or long term, the 0%, 15% and 20% bands the gain fills, the 3.8% NIIT and what is left after tax."
				),
				tool(
					"wash-sale-checker", "taxes", "Wash sale checker", "shield",
					"Check trades across several brokerage and retirement accounts for wash sales: the loss disallowed, the purchase that caused it and when it is safe to buy back."
				),
				tool(
					"roth-conversion-calculator", "taxes", "Roth conversion calculator", "refresh",
					"The tax a Roth conversion adds this year, bracket by bracket, how much fits before the next bracket, and the break-even against leaving the money in a traditional IRA."
				),
				tool(
					"niit-calculator", "taxes", "NIIT calculator", "gauge",
					"Work out the 3.8% net investment income tax from your income and filing status, and how much of your investment income it reaches."
				),
				tool(
					"tax-equivalent-yield-calculator", "taxes", "Tax-equivalent yield calculator", "compare",
					"Compare a municipal or Treasury yield with a taxable one at your federal and state tax rates."
				),
				tool(
					"income-tax-calculator", "taxes", "Income tax calculator", "table",
					"Federal income tax for 2026 or 2027, bracket by bracket: taxable income, the tax in each bracket, your marginal and effective rates and what is left."
				),
				tool(
					"roth-vs-traditional-calculator", "taxes", "Roth vs traditional calculator", "compare",
					"Compare a Roth and a traditional IRA or 401(k) on what is left after tax at retirement, and the retirement tax rate at which they tie."
				),
				tool(
					"mortgage-calculator", "borrowing", "Mortgage calculator", "home",
					"Work out the full monthly payment with tax, insurance, PMI and HOA, the amortization schedule and what extra payments save."
				),
				tool(
					"mortgage-rates", "borrowing", "Mortgage rates today", "chart",
					"This week's average 30-year and 15-year fixed mortgage rates from Freddie Mac, with ten years of history."
				),
				tool(
					"home-affordability-calculator", "borrowing", "Home affordability calculator", "target",
					"See how much house you can afford on your income and debts, at the 28/36 guideline and a stretch limit."
				),
				tool(
					"refinance-calculator", "borrowing", "Refinance calculator", "refresh",
					"Compare your mortgage with a new one: the monthly saving, the break-even month on closing costs and the lifetime cost."
				),
				tool(
					"loan-calculator", "borrowing", "Loan calculator", "wallet",
					"Find the monthly payment and total interest on any loan, and how much sooner extra payments clear it."
				),
				tool(
					"credit-card-payoff-calculator", "borrowing", "Credit card payoff calculator", "gauge",
					"How long a card balance takes to clear at a fixed payment, the payment to clear it by a date, and what paying only the minimum costs."
				),
				tool(
					"debt-payoff-calculator", "borrowing", "Debt payoff planner", "columns-chart",
					"Plan several debts with the avalanche or snowball method: the payoff order, the debt-free date and the interest saved."
				),
				tool(
					"auto-loan-calculator", "borrowing", "Auto loan calculator", "wallet",
					"The monthly car payment after the down payment, trade-in, sales tax and fees, the total interest and what the car costs in all."
				),
				tool(
					"rent-vs-buy-calculator", "borrowing", "Rent vs buy calculator", "home",
					"Compare buying a home with renting and investing the difference: wealth year by year and the year buying pulls ahead."
				),
				tool(
					"compound-interest-calculator", "planning", "Compound interest calculator", "area-chart",
					"Grow a lump sum and monthly deposits at any rate and compounding, year by year."
				),
				tool(
					"savings-goal-calculator", "planning", "Savings goal calculator", "rocket",
					"The monthly amount to save to reach a goal by a date, with the interest it earns on the way."
				),
				tool(
					"retirement-calculator", "planning", "Retirement calculator", "calendar",
					"Project your nest egg at retirement in future and today’s dollars, and how long it lasts at the spending you plan."
				),
				tool(
					"401k-calculator", "planning", "401(k) calculator", "area-chart",
					"Project a 401(k) balance at retirement from your salary, contribution, employer match and the IRS limit, and see any match you are leaving behind."
				),
				tool(
					"social-security-calculator", "planning", "Social Security claiming calculator", "users",
					"Compare claiming at 62, full retirement age and 70: the monthly benefit at each age, lifetime totals and the break-even ages."
				),
				tool(
					"rmd-calculator", "planning", "RMD calculator", "table",
					"Your required minimum distribution this year from the IRS Uniform Lifetime Table, and a year-by-year projection of withdrawals and balance."
				),
				tool(
					"emergency-fund-calculator", "planning", "Emergency fund calculator", "lock",
					"How many months of essential spending to hold, the dollar target, and how long it takes to build at your saving rate."
				),
				tool(
					"net-worth-calculator", "planning", "Net worth calculator", "wallet",
					"Add up what you own and what you owe to get your net worth, with the split by asset type and your debt ratio."
				),
				tool(
					"budget-calculator", "planning", "Budget calculator", "bars",
					"Sort a month of spending into needs, wants and savings and compare it with the 50/30/20 guideline."
				),
				tool(
					"inflation-calculator", "planning", "Inflation calculator", "trending",
					"What a price will cost in the future and how much buying power your money loses to inflation."
				),
				tool(
					"apy-calculator", "planning", "APY calculator", "activity",
					"Convert an APR to an APY and back for any compounding, and compare daily, monthly and yearly."
				),
				tool(
					"tvm-calculator", "planning", "TVM calculator", "clock",
					"A financial-calculator solver: enter four of N, rate, PV, PMT and FV and solve for the fifth."
				)
			)

			return mapOf("groupList" to groupList, "toolList" to toolList)
		}

		// Strips TOOL_ACTION_IDENTIFIER_PREFIX: "tool:loan-calculator" gives "loan-calculator",
		// "tool:" gives an empty string, and null or any other prefix gives null.
		fun toolSlugFromActionIdentifier(actionIdentifier: String?): String? {
			if (actionIdentifier == null || !actionIdentifier.startsWith(TOOL_ACTION_IDENTIFIER_PREFIX)) return null
			return actionIdentifier.substring(TOOL_ACTION_IDENTIFIER_PREFIX.length)
		}
	}

	/**
	 * Tools that are not web tools are always visible; a web tool needs the flag off and a
	 * non-empty path.
	 */
	fun isToolVisible(tool: ToolItem, hidesWebTools: Boolean): Boolean {
		if (!tool.isWebTool) return true
		return !hidesWebTools && tool.path.length > 0
	}

	/**
	 * Uses the region-based flag from the companion object, so the same catalog can yield
	 * different visible lists by region.
	 */
	fun isToolVisible(tool: ToolItem): Boolean {
		return isToolVisible(tool, hidesWebTools)
	}

	// Usable when there is at least one visible web tool and no group's web tools
	// are all hidden. Visibility is judged with hidesWebTools = false.
	val isUsable: Boolean
		get() {
			// An empty group or tool list makes the catalog unusable at once.
			if (groupList.isEmpty() || toolList.isEmpty()) return false
			var visibleSlugCount = 0
			groupList.forEach { group ->
				val webTools = toolList.filter { it.isWebTool && it.group == group.identifier }
				val visibleCount = webTools.count { isToolVisible(it, false) }
				// This return leaves the whole getter, not just the lambda, because forEach is
				// inline; for example, a group whose two web tools both have empty paths makes the
				// catalog unusable.
				if (webTools.isNotEmpty() && visibleCount == 0) return false
				visibleSlugCount += visibleCount
			}
			// A catalog with no web tools at all passes every group check but still fails here
			// with a count of 0.
			return visibleSlugCount > 0
		}

	/**
	 * Filtered again on each read, keeping catalog order, and reflects the current value of
	 * hidesWebTools.
	 */
	val visibleToolList: List<ToolItem>
		get() = toolList.filter {
			isToolVisible(it)
		}

	/**
	 * Tools hidden by region or by an empty path are left out, even when they belong to the group.
	 */
	fun visibleToolListInGroup(groupIdentifier: String): List<ToolItem> {
		return visibleToolList.filter { it.group == groupIdentifier }
	}

	/**
	 * Searches every tool, not only visible ones, so a hidden tool can still be found by slug;
	 * null or empty gives null.
	 */
	fun toolBySlug(slug: String?): ToolItem? {
		if (slug.isNullOrEmpty()) return null
		return toolList.firstOrNull { it.slug == slug }
	}
}
