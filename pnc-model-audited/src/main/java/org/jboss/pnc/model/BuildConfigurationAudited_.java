/*
 * Exposes typed JPA metamodel attributes for the audited build configuration entity, so Criteria
 * queries can name its properties, such as the generic parameter map or the set of build records,
 * without string names. The persistence provider fills the static fields at startup, and they stay
 * null until then. The class also holds a Hibernate field handler through a getter and setter
 * pair.
 */
package org.jboss.pnc.model;

import javax.persistence.metamodel.MapAttribute;
import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.hibernate.bytecode.internal.javassist.FieldHandled;
import org.hibernate.bytecode.internal.javassist.FieldHandler;

@StaticMetamodel(BuildConfigurationAudited.class)
public abstract class BuildConfigurationAudited_ implements FieldHandled {

	/**
	 * Volatile, so values the provider sets at startup are visible to every thread that later
	 * builds a query.
	 */
	public static volatile SingularAttribute<BuildConfigurationAudited, Integer> rev;
	public static volatile SingularAttribute<BuildConfigurationAudited, String> name;
	public static volatile SingularAttribute<BuildConfigurationAudited, String> description;
	public static volatile SingularAttribute<BuildConfigurationAudited, Project> project;
	public static volatile SingularAttribute<BuildConfigurationAudited, BuildEnvironment> buildEnvironment;
	public static volatile SingularAttribute<BuildConfigurationAudited, Integer> id;
	public static volatile MapAttribute<BuildConfigurationAudited, String, String> genericParameters;
	public static volatile SingularAttribute<BuildConfigurationAudited, String> scmRevision;
	public static volatile SingularAttribute<BuildConfigurationAudited, IdRev> idRev;
	public static volatile SingularAttribute<BuildConfigurationAudited, String> buildScript;
	public static volatile SetAttribute<BuildConfigurationAudited, BuildRecord> buildRecords;
	public static volatile SingularAttribute<BuildConfigurationAudited, RepositoryConfiguration> repositoryConfiguration;
	/**
	 * Transient, so Java serialization leaves the handler out.
	 */
	private transient FieldHandler $JAVASSIST_READ_WRITE_HANDLER;

	@Override
	public FieldHandler getFieldHandler() {
		// Returns null until setFieldHandler has been called.
		return $JAVASSIST_READ_WRITE_HANDLER;
	}

	public void setFieldHandler(FieldHandler $JAVASSIST_READ_WRITE_HANDLER) {
		this.$JAVASSIST_READ_WRITE_HANDLER = $JAVASSIST_READ_WRITE_HANDLER;
	}

}
