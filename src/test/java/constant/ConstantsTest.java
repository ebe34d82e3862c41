/*
 * Pins the input checks and code texts of Constants to concrete cases, including the boundaries
 * where each regex or comparison flips.
 */
package constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConstantsTest {

	@Test
	void digitAndHexRules() {
		assertTrue(Constants.isDigit("0123"));
		assertFalse(Constants.isDigit(""));
		assertFalse(Constants.isDigit("12a"));
		// The minus sign is not in [0-9], so negative numbers are rejected.
		assertFalse(Constants.isDigit("-1"));
		assertTrue(Constants.isTrueFormat("aF09"));
		assertFalse(Constants.isTrueFormat(""));
		assertFalse(Constants.isTrueFormat("0g"));
	}

	@Test
	void timeRules() {
		assertTrue(Constants.isTime("00:00"));
		assertTrue(Constants.isTime("23:59"));
		assertFalse(Constants.isTime("24:00"));
		assertFalse(Constants.isTime("12:60"));
		// A one-digit hour fails because the hour needs two digits.
		assertFalse(Constants.isTime("1:30"));
		assertFalse(Constants.isTime("12-30"));
		assertTrue(Constants.isTrueTime(8, 30, 8, 30));
		// 539 minutes is before 540, across the hour boundary.
		assertTrue(Constants.isTrueTime(8, 59, 9, 0));
		assertFalse(Constants.isTrueTime(9, 0, 8, 59));
	}

	@Test
	void textsOfCodes() {
		assertEquals("0a", Constants.toHexString(10));
		// Only the low byte of 0x1FF is printed.
		assertEquals("ff", Constants.toHexString(0x1FF));
		assertEquals("Charge", Constants.timeFlag(0));
		assertEquals("MatchLoad", Constants.timeFlag(2));
		assertEquals("Balance meter", Constants.timeFlag(3));
		assertEquals("--", Constants.timeFlag(1));
		assertEquals("Start", Constants.sysState(0));
		assertEquals("Stop", Constants.sysState(1));
		// Any code other than 1 reads as Start.
		assertEquals("Start", Constants.sysState(5));
	}
}
