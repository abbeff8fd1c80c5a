package unnamed

class HeaderInfoDatabase {
     /**
      * The info table's DAO; assigned when the database is opened, before any reader.
      */
     lateinit var dao: TextListener
}
