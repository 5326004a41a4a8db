/*
 * Captures a generic Type at runtime and canonicalizes it with TypeUtils. The type comes either
 * from the first type argument of a subclass's parameterized superclass or from an explicit Type.
 * Equality compares canonical types with TypeUtils.equal. The hash is computed once from the
 * canonical type and stored.
 */
package app.typetoken;

import reflection.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken {
   public final Class rawType;
   public final Type type;
   public final int hash;

   public TypeToken() {
      Type superclass = this.getClass().getGenericSuperclass();
      // A superclass that is a plain Class has no type arguments, so there is nothing to capture
      // and construction fails.
      if (superclass instanceof Class) {
         throw new RuntimeException("Missing type parameter.");
      } else {
         // Only the first actual type argument of the immediate superclass is used; deeper levels
         // of the hierarchy are not searched.
         Type argument = ((ParameterizedType)superclass).getActualTypeArguments()[0];
         this.type = TypeUtils.canonicalize(argument);
         this.rawType = TypeUtils.rawTypeOf(this.type);
         this.hash = this.type.hashCode();
      }
   }

   public TypeToken(Type type) {
      // The getClass call makes a null type fail here with NullPointerException, before
      // canonicalize is reached.
      type.getClass();
      this.type = TypeUtils.canonicalize(type);
      this.rawType = TypeUtils.rawTypeOf(this.type);
      this.hash = this.type.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TypeToken) {
         Type otherType = ((TypeToken)other).type;
         if (TypeUtils.equal(this.type, otherType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final String toString() {
      return TypeUtils.typeToString(this.type);
   }
}
