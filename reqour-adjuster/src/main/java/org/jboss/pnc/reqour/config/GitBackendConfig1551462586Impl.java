/*
 * Builds the git backend's configuration object from configuration properties: repository URL
 * templates, hostname, workspace name and id, an internal URL template, credentials and a nested
 * tag-protection group. The mapping constructor walks the fields in a fixed order. For each one it
 * appends a key to the context's shared name builder, reads and converts the value, and truncates
 * the builder back to its starting length. Problems are reported to the context instead of thrown,
 * so every field is attempted and a failed one keeps its Java default. The getters only return the
 * stored fields, and getNames lists the keys the mapping understands for this type and its nested
 * group.
 */
package org.jboss.pnc.reqour.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Objects;

/**
* The {@link GitBackendConfig} implementation.
*/
@SuppressWarnings("all")
public class GitBackendConfig1551462586Impl implements ConfigMappingObject, GitBackendConfig {
/**
 * Construct a new, empty instance.
 */
public GitBackendConfig1551462586Impl() {
}

/**
 * Construct a new instance from a mapping context.
 *
 * @param mc the mapping context to consume (must not be {@code null})
 */
public GitBackendConfig1551462586Impl(final ConfigMappingContext mc) 	{
		StringBuilder sb;
		// len marks where the caller's prefix ends, and every property below restores the builder
		// to it before the next key is added.
		int len = (sb = mc.getNameBuilder()).length();
		// With the default kebab-case strategy, readWriteTemplate becomes read-write-template,
		// which is the form listed in getNames.
		ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(null);
		// Example: a builder holding p yields the key p.read-write-template, while an empty
		// builder yields read-write-template with no leading dot.
		if (sb.length() != 0) {sb.append('.');}
		sb.append(ns.apply("readWriteTemplate"));
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.readWriteTemplate
		ConfigMappingContext.ObjectCreator readWriteTemplateCreator = mc.new ObjectCreator<String>(sb.toString());
		try	{
			this.readWriteTemplate = (String) readWriteTemplateCreator.value(String.class, null).get();
		} catch (RuntimeException e)  	{
			// A missing or unconvertible value is collected by the context, leaving
			// readWriteTemplate null while the remaining fields are still read.
			mc.reportProblem(e);
		}
		// Without this truncation the next key would be appended after read-write-template instead
		// of after the prefix.
		sb.setLength(len);
		if (sb.length() != 0) {sb.append('.');}
		sb.append(ns.apply("readOnlyTemplate"));
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.readOnlyTemplate
		ConfigMappingContext.ObjectCreator readOnlyTemplateCreator = mc.new ObjectCreator<String>(sb.toString());
		try	{
			this.readOnlyTemplate = (String) readOnlyTemplateCreator.value(String.class, null).get();
		} catch (RuntimeException e)  	{
			mc.reportProblem(e);
		}
		sb.setLength(len);
		if (sb.length() != 0) {sb.append('.');}
		sb.append(ns.apply("hostname"));
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.hostname
		ConfigMappingContext.ObjectCreator hostnameCreator = mc.new ObjectCreator<String>(sb.toString());
		try	{
			this.hostname = (String) hostnameCreator.value(String.class, null).get();
		} catch (RuntimeException e)  	{
			mc.reportProblem(e);
		}
		sb.setLength(len);
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.tagProtection
		ConfigMappingContext.ObjectCreator tagProtectionCreator = mc.new ObjectCreator<GitBackendConfig.TagProtectionConfig>(sb.toString());
		// No segment is appended for tagProtection, so the group's own properties are read at the
		// same level as this type's; this is why getNames lists the protected-tags keys under both
		// types.
		try	{
			this.tagProtection = (GitBackendConfig.TagProtectionConfig) tagProtectionCreator.group(GitBackendConfig.TagProtectionConfig.class).get();
		} catch (RuntimeException e)  	{
			mc.reportProblem(e);
		}
		sb.setLength(len);
		if (sb.length() != 0) {sb.append('.');}
		// The key is the literal workspace, not derived from the accessor name workspaceName, and
		// it bypasses the naming strategy.
		sb.append("workspace");
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.workspaceName
		ConfigMappingContext.ObjectCreator workspaceNameCreator = mc.new ObjectCreator<String>(sb.toString());
		try	{
			this.workspaceName = (String) workspaceNameCreator.value(String.class, null).get();
		} catch (RuntimeException e)  	{
			mc.reportProblem(e);
		}
		sb.setLength(len);
		if (sb.length() != 0) {sb.append('.');}
		sb.append(ns.apply("url"));
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.url
		ConfigMappingContext.ObjectCreator urlCreator = mc.new ObjectCreator<String>(sb.toString());
		try	{
			this.url = (String) urlCreator.value(String.class, null).get();
		} catch (RuntimeException e)  	{
			mc.reportProblem(e);
		}
		sb.setLength(len);
		// The remaining properties repeat the same steps: append the key, read it, report any
		// problem, truncate.
		if (sb.length() != 0) {sb.append('.');}
		sb.append(ns.apply("workspaceId"));
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.workspaceId
		ConfigMappingContext.ObjectCreator workspaceIdCreator = mc.new ObjectCreator<Long>(sb.toString());
		try	{
			// The converted Long is unboxed into a long field; should the lookup give null, the
			// unboxing throws inside the try and is reported like any other failure, leaving 0.
			this.workspaceId = (Long) workspaceIdCreator.value(Long.class, null).get();
		} catch (RuntimeException e)  	{
			mc.reportProblem(e);
		}
		sb.setLength(len);
		if (sb.length() != 0) {sb.append('.');}
		sb.append(ns.apply("gitUrlInternalTemplate"));
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.gitUrlInternalTemplate
		ConfigMappingContext.ObjectCreator gitUrlInternalTemplateCreator = mc.new ObjectCreator<String>(sb.toString());
		try	{
			this.gitUrlInternalTemplate = (String) gitUrlInternalTemplateCreator.value(String.class, null).get();
		} catch (RuntimeException e)  	{
			mc.reportProblem(e);
		}
		sb.setLength(len);
		if (sb.length() != 0) {sb.append('.');}
		sb.append(ns.apply("username"));
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.username
		ConfigMappingContext.ObjectCreator usernameCreator = mc.new ObjectCreator<String>(sb.toString());
		try	{
			this.username = (String) usernameCreator.value(String.class, null).get();
		} catch (RuntimeException e)  	{
			mc.reportProblem(e);
		}
		sb.setLength(len);
		if (sb.length() != 0) {sb.append('.');}
		sb.append(ns.apply("token"));
		// org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl.token
		ConfigMappingContext.ObjectCreator tokenCreator = mc.new ObjectCreator<String>(sb.toString());
		try	{
			this.token = (String) tokenCreator.value(String.class, null).get();
		} catch (RuntimeException e)  	{
			mc.reportProblem(e);
		}
		sb.setLength(len);
	}

	/**
	 * Get the read-write repository URL template.
	 *
	 * @return value for {@code readWriteTemplate}
	 */
	public String readWriteTemplate() {
		return this.readWriteTemplate;
	}

	/**
	 * Get the read-only repository URL template.
	 *
	 * @return value for {@code readOnlyTemplate}
	 */
	public String readOnlyTemplate() {
		return this.readOnlyTemplate;
	}

	/**
	 * Get the hostname.
	 *
	 * @return value for {@code hostname}
	 */
	public String hostname() {
		return this.hostname;
	}

	/**
	 * Get the tag protection configuration.
	 *
	 * @return value for {@code tagProtection}
	 */
	public GitBackendConfig.TagProtectionConfig tagProtection() {
		return this.tagProtection;
	}

	/**
	 * Get the workspace name.
	 *
	 * @return value for {@code workspace}
	 */
	public String workspaceName() {
		return this.workspaceName;
	}

	/**
	 * Get the URL.
	 *
	 * @return value for {@code url}
	 */
	public String url() {
		return this.url;
	}

	/**
	 * Returns the primitive, so an instance built with the empty constructor reports 0.
	 */
	public long workspaceId() {
		return this.workspaceId;
	}

	/**
	 * Get the URL template for internal access.
	 *
	 * @return value for {@code gitUrlInternalTemplate}
	 */
	public String gitUrlInternalTemplate() {
		return this.gitUrlInternalTemplate;
	}

	/**
	 * Get the username.
	 *
	 * @return value for {@code username}
	 */
	public String username() {
		return this.username;
	}

	/**
	 * Get the access token.
	 *
	 * @return value for {@code token}
	 */
	public String token() {
		return this.token;
	}

	@Override
    public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		GitBackendConfig1551462586Impl other = (GitBackendConfig1551462586Impl) obj;
		// Compares every mapped field, the nested group through its own equals and workspaceId by
		// value.
		return Objects.equals(readWriteTemplate(), other.readWriteTemplate())
				&& Objects.equals(readOnlyTemplate(), other.readOnlyTemplate())
				&& Objects.equals(hostname(), other.hostname())
				&& Objects.equals(tagProtection(), other.tagProtection())
				&& Objects.equals(workspaceName(), other.workspaceName())
				&& Objects.equals(url(), other.url())
				 && workspaceId() == other.workspaceId()
				&& Objects.equals(gitUrlInternalTemplate(), other.gitUrlInternalTemplate())
				&& Objects.equals(username(), other.username())
				&& Objects.equals(token(), other.token());
	}

	@Override
    public int hashCode() {
		// Hashes the same fields that equals compares, boxing workspaceId, so equal objects hash
		// alike.
		return Objects.hash(new Object[] { this.readWriteTemplate, this.readOnlyTemplate, this.hostname, this.tagProtection, this.workspaceName, this.url, this.workspaceId, this.gitUrlInternalTemplate, this.username, this.token });
	}

	/**
	 * The fields keep their Java defaults until the mapping constructor assigns them, and the
	 * empty constructor never assigns them.
	 */
	private String readWriteTemplate;
	private String readOnlyTemplate;
	private String hostname;
	private GitBackendConfig.TagProtectionConfig tagProtection;
	private String workspaceName;
	private String url;
	private long workspaceId;
	private String gitUrlInternalTemplate;
	private String username;
	private String token;

    /**
     * Maps each interface's binary name to its key names under an empty-string path, with the
     * nested class appearing under its $ name.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static java.util.Map<String, java.util.Map<String, java.util.Set<String>>> getNames() {
        java.util.Map<String, java.util.Map<String, java.util.Set<String>>> namesMap = new java.util.HashMap();
        java.util.Map<String, java.util.Set<String>> classNames = new java.util.HashMap<>();
        java.util.Set<String> names = new java.util.HashSet<>();
        names.add("hostname");
        names.add("protected-tags-accepted-patterns");
        names.add("workspace");
        names.add("workspace-id");
        names.add("git-url-internal-template");
        names.add("protected-tags-pattern");
        // The [*] form stands for indexed entries of the accepted-patterns list, alongside the
        // plain key.
        names.add("protected-tags-accepted-patterns[*]");
        names.add("read-write-template");
        names.add("url");
        names.add("read-only-template");
        names.add("username");
        names.add("token");
        classNames.put("", names);
        namesMap.put("org.jboss.pnc.reqour.config.GitBackendConfig", classNames);
        // Fresh collections are created so the nested group's names do not share the outer set.
        classNames = new java.util.HashMap<>();
        names = new java.util.HashSet<>();
        names.add("protected-tags-accepted-patterns");
        names.add("protected-tags-pattern");
        names.add("protected-tags-accepted-patterns[*]");
        classNames.put("", names);
        namesMap.put("org.jboss.pnc.reqour.config.GitBackendConfig$TagProtectionConfig", classNames);
        return namesMap;
    }

    /**
     * No defaults are declared, so nothing is supplied for keys missing from configuration.
     */
    public static java.util.Map<String, String> getDefaults() {
        java.util.Map<String, String> defaults = new java.util.HashMap<>();
        return defaults;
    }
}
