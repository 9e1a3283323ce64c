-- Makes the prebuilt "Qafla" database that utilities.DatabaseHelper opens through SQLiteAssetHelper.
-- Build: rm -f src/main/assets/databases/Qafla && sqlite3 src/main/assets/databases/Qafla < src/main/sql/Qafla.sql
-- Version 3: DatabaseHelper.onUpgrade(db, 3, 4) then creates saved_jumma itself.
PRAGMA user_version = 3;

CREATE TABLE users (id INTEGER PRIMARY KEY, phone TEXT, name TEXT, country TEXT, city TEXT, address TEXT,
    profession INTEGER DEFAULT 0, responsibility TEXT);

CREATE TABLE daily_record (intension_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT,
    start_day INTEGER, start_month INTEGER, start_year INTEGER, end_day INTEGER, end_month INTEGER, end_year INTEGER,
    days INTEGER, name TEXT, phonenumber TEXT, country TEXT, city TEXT, address TEXT,
    intention_role TEXT, is_travel TEXT, issync INTEGER DEFAULT 0, Jummatype INTEGER);

CREATE TABLE professions (id INTEGER PRIMARY KEY, prof_id INTEGER, prof_name TEXT);

CREATE TABLE books (id INTEGER PRIMARY KEY, book_id INTEGER, normal_name TEXT, native_name TEXT, description TEXT,
    created_date INTEGER, total_pages INTEGER, reading_type TEXT, language_code TEXT, book_jild_no INTEGER);

CREATE TABLE qafla_type (id INTEGER PRIMARY KEY, title TEXT, niyat INTEGER, is_enable INTEGER, show_order INTEGER);
INSERT INTO qafla_type VALUES (1, '3 Days', 3, 1, 1), (2, '12 Days', 12, 1, 2), (3, '30 Days', 30, 1, 3),
    (4, '12 Months', 365, 1, 4);

CREATE TABLE country_list (id INTEGER PRIMARY KEY, country_name TEXT);
INSERT INTO country_list VALUES (1, 'Pakistan'), (2, 'India'), (3, 'Bangladesh'), (4, 'United Kingdom');

-- country_id 0: offered for every country.
CREATE TABLE city_list (id INTEGER PRIMARY KEY, title TEXT, country_id INTEGER);
INSERT INTO city_list VALUES (1, 'Other', 0), (2, 'Karachi', 1), (3, 'Lahore', 1), (4, 'Mumbai', 2),
    (5, 'Delhi', 2), (6, 'Dhaka', 3), (7, 'London', 4);
