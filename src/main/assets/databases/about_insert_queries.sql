INSERT INTO table_about (about_name, about_language, about_text) VALUES ('تعارف', 'ur', 'یہ ایپ مدنی قافلے اور جمعہ کی نیتیں محفوظ کرتی ہے۔');endoffileforquery
INSERT INTO table_about (about_name, about_language, about_text) VALUES ('طریقہ', 'ur', 'نیت کی قسم اور تاریخ چنیں، پھر محفوظ کریں۔');endoffileforquery
INSERT INTO table_about (about_name, about_language, about_text) VALUES ('Introduction', 'en', 'This app records intentions to travel with a Madani Qafla and intentions for Fridays.');endoffileforquery
INSERT INTO table_about (about_name, about_language, about_text) VALUES ('How to use', 'en', 'Choose the kind of intention and its date, then save it. Sync sends the saved intentions to the server.');endoffileforquery
