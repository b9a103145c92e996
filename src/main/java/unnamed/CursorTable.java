/*
 * Collects rows read from an Android Cursor as ContentValues keyed by column name. A list of
 * column specs gives each column's name, cursor index and type. appendRow reads only the cursor's
 * current position, so the cursor must be moved to each row before the call. Columns must be
 * filled in before rows are added, because each row stores only the columns that are listed. For
 * kind 1, toString renders the header and rows as a pipe-separated table.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

/** Tabular contents of an Android cursor. */
public final class CursorTable {
    public final ArrayList columns;
    public final ArrayList rows;
    public final int kind;

    public CursorTable(final int kind) {
        this.kind = kind;
        // Kind 1 allocates lists with the default capacity; every other kind starts them at
        // capacity zero.
        switch (kind) {
            case 1:
                columns = new ArrayList();
                rows = new ArrayList();
                break;
            default:
                columns = new ArrayList(0);
                rows = new ArrayList(0);
        }
    }

    @Override public String toString() {
        switch (kind) {
            case 1: {
                final StringBuilder builder = new StringBuilder();
                // header line with the column names
                for (int i = 0; i < columns.size(); i++) {
                    builder.append(((ColumnSpec) columns.get(i)).name);
                    // The last column ends the line and the others are joined by " | ", so columns
                    // a and b give "a | b\n".
                    builder.append(i == columns.size() - 1 ? "\n" : " | ");
                }
                for (final Object row : rows) {
                    final ContentValues values = (ContentValues) row;
                    for (int i = 0; i < columns.size(); i++) {
                        // A row that lacks the column, or holds null for it, appends the text
                        // "null".
                        builder.append(values.getAsString(getColumnName(i)));
                        builder.append(i == columns.size() - 1 ? "\n" : " | ");
                    }
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    public static void appendRow(final CursorTable table, final Cursor cursor) {
        final ContentValues row = new ContentValues();
        for (final Object column : table.columns) {
            final ColumnSpec spec = (ColumnSpec) column;
            final int typ = spec.type;
            final String name = spec.name;
            final int index = spec.index;
            // Type 1 reads a long, type 2 a double and type 4 a blob; any other type reads a
            // string.
            switch (typ) {
                case 1:
                    row.put(name, cursor.getLong(index));
                    break;
                case 4:
                    row.put(name, cursor.getBlob(index));
                    break;
                case 2:
                    row.put(name, cursor.getDouble(index));
                    break;
                default:
                    row.put(name, cursor.getString(index));
            }
        }
        table.rows.add(row);
    }

    public String getColumnName(final int columnIndex) {
        // null when the index is out of range
        return columnIndex >= 0 && columnIndex < columns.size() ? ((ColumnSpec)columns.get(columnIndex)).name : null;
    }
}
