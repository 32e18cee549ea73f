/*
 * Renders a weekly opening-hours table as HTML through HtmlBuilder, using localized labels from
 * the resource provider. toHtml writes a header row with a blank cell and breakfast, lunch and
 * dinner columns, then folds each OperatingHours entry into one row. A day with no hours becomes a
 * closed cell spanning three columns, a day with all set becomes one all-day cell, and any other
 * day gets one cell per meal. fillMissingDays pads the list with empty entries, which then render
 * as closed days.
 */
package com.belnoro.feature.restaurant.about2

import com.belnoro.R
import com.belnoro.core.common.util.HtmlBuilder
import com.belnoro.core.model.OperatingHours
import com.belnoro.core.resources.ResourceProvider
import org.joda.time.LocalDate

class OperatingHoursHtml(
	private val resourceService: ResourceProvider
) {

	private val tableWidth = 136F
	private val cellPadding = 12F

	private val htmlBuilder = HtmlBuilder()

	/**
	 * Day numbers follow Joda's ISO convention, 1 for Monday through 7 for Sunday; the name is in
	 * the default locale and is capitalized.
	 */
	private fun getDayName(dayNumber: Int) = LocalDate().withDayOfWeek(dayNumber).dayOfWeek().asText.capitalize()

	private fun buildAllDayRow(openingTime: String): String {
		val header = resourceService.getFormattedString(R.string.restaurantDetails_about_openalldayfrom, openingTime)
		return htmlBuilder.tableCell(
			width = tableWidth,
			content = header,
			alignLeft = true,
			bgColor = resourceService.getString(R.string.restaurant_details_about_table_cell_bg),
			colSpan = 3
		)
	}

	private fun buildHeaderRows(): String {
		val cells = buildRow(null, true) +
			buildRow(htmlBuilder.bold(resourceService.getString(R.string.restaurantDetails_about_breakfast)), true) +
			buildRow(htmlBuilder.bold(resourceService.getString(R.string.restaurantDetails_about_lunch)), true) +
			buildRow(htmlBuilder.bold(resourceService.getString(R.string.restaurantDetails_about_dinner)), true)
		return htmlBuilder.tableRow(cells)
	}

	private fun buildClosedRow(colspan: Int): String {
		return htmlBuilder.tableCell(
			width = tableWidth,
			content = resourceService.getString(R.string.restaurantDetails_about_closed),
			alignLeft = true,
			bgColor = resourceService.getString(R.string.restaurant_details_about_table_cell_bg),
			colSpan = colspan
		)
	}

	private fun buildRow(text: String?, showBorder: Boolean): String {
		// The showBorder flag is passed on as alignLeft, and ordinary cells get a colSpan of 0.
		return htmlBuilder.tableCell(width = tableWidth, content = text, alignLeft = showBorder, bgColor = null, colSpan = 0)
	}

	private fun buildDayRows(operatingHours: List<OperatingHours>) =
		operatingHours.fold("") { html: String, item ->

			val all = item.all
			val breakfast = item.breakfast
			val lunch = item.lunch
			val dinner = item.dinner
			val day = item.dayOfWeek

			// Checked in this order: an entry with no hours is closed, and all takes precedence
			// over individual meal times.
			if (all == null && breakfast == null && lunch == null && dinner == null) {
				// Closed
				val row = buildClosedRow(3)
				html +
					(htmlBuilder.tableRow(buildRow(htmlBuilder.bold(getDayName(day)) + row, false)))
			} else if (all != null) {
				// Open all day
				val row = buildAllDayRow("${all.start} - ${all.end}")
				html +
					(htmlBuilder.tableRow(buildRow(htmlBuilder.bold(getDayName(day)) + row, false)))
			} else {
				// Example: breakfast set with lunch and dinner null gives one time cell and then
				// two closed cells, so the row keeps three columns.
				var row = ""
				row += breakfast?.let {
					buildRow("${it.start} - ${it.end}", true)
				} ?: buildClosedRow(0)
				row += lunch?.let {
					buildRow("${it.start} - ${it.end}", true)
				} ?: buildClosedRow(0)
				row += dinner?.let {
					buildRow("${it.start} - ${it.end}", true)
				} ?: buildClosedRow(0)

				html +
					(htmlBuilder.tableRow(buildRow(htmlBuilder.bold(getDayName(day)) + row, false)))
			}
		}

        fun toHtml(operatingHours: List<OperatingHours>): String {
                // An empty list yields an empty string rather than a page with only headers.
                if (operatingHours.isNotEmpty()) {
                        return htmlBuilder.buildPage(cellPadding, buildHeaderRows() + buildDayRows(operatingHours)).toString()
                }
                return ""
        }

        // Inserts an entry without hours at its weekday position for every day missing from the list
        fun fillMissingDays(operatingHours: List<OperatingHours>?): List<OperatingHours> {
                if (operatingHours == null) {
                        return emptyList()
                }
                // The cast requires an ArrayList; the input list itself is modified and returned.
                val mutableOperatingHours = operatingHours as ArrayList<OperatingHours>
                val numberOfDays = 7
                val presentDays = operatingHours.map { it.dayOfWeek }
                val missingDays = (1..numberOfDays).filter { !presentDays.contains(it) }
                for (dayValue in missingDays) {
                        val hours = OperatingHours(
                                null,
                                dayValue,
                                null,
                                null,
                                null
                        )
                        // Inserting at dayValue - 1 in ascending order places days correctly when
                        // the present entries are sorted; with days 1 and 3 present, day 2 goes to
                        // index 1, day 4 to index 3.
                        mutableOperatingHours.add(dayValue - 1, hours)
                }
                return operatingHours
        }

}
