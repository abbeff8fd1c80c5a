package unnamed

class ConfigHolder5 {
     /**
      * The info table's DAO; assigned when the database is opened, before any reader.
      */
     lateinit var dao: TextListener
}
