/*
 * Replacement server (stand-in for the app's own server): the paged list shape the app reads
 * under "DT" (and DTAD, DTPosi, DTUser, DTComment, DTProblem, DTProblemDeal, DTDynamic):
 * {"PageNo","PageSize","PageCount","RowCount","RsCount","ColumnCount","Data":[...]}, all ints.
 * RowCount is the rows of this page (the app loops to it), RsCount all rows, PageCount the pages.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class DataTable {

    public static final int PAGE_SIZE = 10;

    private DataTable() {
    }

    /** Page pageNo (from 1) of pageSize rows. */
    public static JsonObject page(List<JsonObject> rows, int pageNo, int pageSize) {
        pageNo = Math.max(pageNo, 1);
        pageSize = pageSize > 0 ? pageSize : PAGE_SIZE;
        int from = Math.min((pageNo - 1) * pageSize, rows.size());
        List<JsonObject> part = rows.subList(from, Math.min(from + pageSize, rows.size()));
        JsonArray data = new JsonArray();
        part.forEach(data::add);
        return Json.obj("PageNo", pageNo, "PageSize", pageSize,
                "PageCount", (rows.size() + pageSize - 1) / pageSize,
                "RowCount", part.size(), "RsCount", rows.size(),
                "ColumnCount", rows.isEmpty() ? 0 : rows.get(0).size(), "Data", data);
    }

    /** The page that the call's PageNo and PageSize ask for (defaults: 1 and PAGE_SIZE). */
    public static JsonObject page(List<JsonObject> rows, Call call) {
        return page(rows, call.integer("PageNo", 1), call.integer("PageSize", PAGE_SIZE));
    }

    /** Every row in one page. */
    public static JsonObject all(List<JsonObject> rows) {
        return page(rows, 1, Math.max(rows.size(), 1));
    }
}
