package unnamed

class ConfigHolder5 {
     /**
      * Null until assigned, so readers must handle absence.
      */
     var delegate : TextListener? = null
}
