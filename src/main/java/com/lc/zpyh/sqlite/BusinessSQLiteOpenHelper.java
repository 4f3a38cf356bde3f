/*
 * Declares an empty class with no members of its own.
 */
package com.lc.zpyh.sqlite;

public class BusinessSQLiteOpenHelper {
}
