package app.resources;

// Nested holders for a single integer value and for a group of resource identifiers.
public final class ResourceIds {

   public static final class IntValues {
      public static final int value = 13;

      /**
       * Private constructor keeps this holder uninstantiable.
       */
      private IntValues() {}
   }
   /**
    * Five consecutive identifiers, each one more than the previous.
    */
   public static final class StringIds2 {
      public static final int firstId = 2131951618;

      public static final int secondId = 2131951619;

      public static final int thirdId = 2131951620;

      public static final int fourthId = 2131951621;

      public static final int fifthId = 2131951622;

      private StringIds2() {}
   }

}
