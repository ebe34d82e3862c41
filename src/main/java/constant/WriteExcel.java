package constant;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * 导出Excel（.xlsx）：一个工作表，第一行为标题，其后每个数组一行
 */
public class WriteExcel {

	/**
	 * Writes one sheet: titles in row 0, then rows in list order, one cell per array element, all
	 * as text. path names the .xlsx file; an existing file is overwritten.
	 */
	public void writeExcel(String[] titles, List<String[]> rows, String path) throws IOException {
		// try-with-resources closes the workbook even when building or writing throws.
		try (XSSFWorkbook workbook = new XSSFWorkbook()) {
			Sheet sheet = workbook.createSheet();
			int rowIndex = 0;
			//标题行
			Row titleRow = sheet.createRow(rowIndex++);
			for (int i = 0; i < titles.length; i++) {
				titleRow.createCell(i).setCellValue(titles[i]);
			}
			//数据行
			for (String[] values : rows) {
				Row row = sheet.createRow(rowIndex++);
				// Rows may differ in length. A shorter array just leaves its trailing cells
				// absent.
				for (int i = 0; i < values.length; i++) {
					row.createCell(i).setCellValue(values[i]);
				}
			}
			// The file is opened only after the whole sheet is built, so a failure while building
			// leaves an existing file untouched.
			try (OutputStream out = new FileOutputStream(path)) {
				workbook.write(out);
			}
		}
	}
}
