/*
 * Holds one optional setting, an expression-language feature level, read from a
 * ConfigMappingContext. The context constructor appends the property name to the context's shared
 * name builder and reads the value as an Optional of ExpressionLanguageFeatureLevel. It then cuts
 * the builder back to its earlier length so the caller's prefix is left as it was. getNames and
 * getDefaults describe the property key under the interface name and register no default.
 */
package io.quarkus.hibernate.validator.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.hibernate.validator.messageinterpolation.ExpressionLanguageFeatureLevel;

public class HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl implements ConfigMappingObject, HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig {
   /**
    * Raw Optional. It stays null, not empty, if the read below throws, because the problem is only
    * reported to the context and not rethrown.
    */
   private Optional constraintExpressionFeatureLevel;

   public HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl() {
   }

   public HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl(final ConfigMappingContext mc) {
      StringBuilder sb = mc.getNameBuilder();
      int len = sb.length();
      ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(null);
      // A dot separates the property from an existing prefix, so prefix "a.b" becomes "a.b."
      // followed by the naming strategy's form of the name. With an empty builder the name stands
      // alone.
      if (sb.length() != 0) {
         sb.append('.');
      }

      sb.append(ns.apply("constraintExpressionFeatureLevel"));
      ConfigMappingContext.ObjectCreator<Optional<ExpressionLanguageFeatureLevel>> cr = mc.new ObjectCreator<Optional<ExpressionLanguageFeatureLevel>>(sb.toString());

      try {
         this.constraintExpressionFeatureLevel = cr.optionalValue(ExpressionLanguageFeatureLevel.class, null).get();
      } catch (RuntimeException e) {
         mc.reportProblem(e);
      }

      // Truncating to len removes the appended segment, because the builder belongs to the context
      // and is reused by the caller.
      sb.setLength(len);
   }

   @Override
   public Optional constraintExpressionFeatureLevel() {
      return this.constraintExpressionFeatureLevel;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl that = (HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl)o;
         return Objects.equals(this.constraintExpressionFeatureLevel(), that.constraintExpressionFeatureLevel());
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(new Object[]{this.constraintExpressionFeatureLevel});
   }

   public static Map<String, Map<String, Set<String>>> getNames() {
      Map root = new HashMap();
      Map leaf = new HashMap();
      Set names = new HashSet();
      names.add("constraint-expression-feature-level");
      leaf.put("", names);
      root.put("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig", leaf);
      return root;
   }

   /**
    * No default is registered here, and absence is handled by reading the property as optional
    * above.
    */
   public static Map<String, String> getDefaults() {
      Map defaults = new HashMap();
      return defaults;
   }
}
