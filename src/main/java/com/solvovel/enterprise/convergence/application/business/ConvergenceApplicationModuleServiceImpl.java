/*
 * Resolves enumeration and reference definitions from installed records and answers reference list
 * lookups by messaging the hub. Enumerations sit in one staleable map keyed by long name;
 * references sit in per-service maps held by ServiceDef objects, which the services map supplies
 * by service id. Staleness compares the installed versionNo with the version held in the cached
 * definition. Both list lookups first resolve a RefDef through createRefDef, build a field
 * selection and criteria, send an EntityListAllReq synchronously, and turn each returned JSON row
 * into a ListData described by the list format or the search field.
 */
package com.solvovel.enterprise.convergence.application.business;

import com.solvovel.convergence.b2c.shared.entities.install.InstalledEnumeration;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEnumerationItem;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEnumerationQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReference;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReferenceQuery;
import com.solvovel.convergence.common.utils.ComponentNameInfo;
import com.solvovel.convergence.common.utils.NameUtils;
import com.solvovel.enterprise.backoffice.access.business.AbstractBackOfficeMessagingModuleService;
import com.solvovel.enterprise.backoffice.access.business.BackOfficeAccessModuleService;
import com.solvovel.enterprise.data.common.entity.EntityListAllReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllResp;
import com.solvovel.enterprise.data.common.entity.search.Criteria;
import com.solvovel.enterprise.data.common.entity.search.Criterion;
import com.solvovel.enterprise.data.common.entity.search.Select;
import com.solvovel.flowcentral.application.data.EnumerationDef;
import com.solvovel.flowcentral.application.data.EnumerationItemDef;
import com.solvovel.flowcentral.application.data.RefDef;
import com.solvovel.flowcentral.application.util.ApplicationEntityNameParts;
import com.solvovel.flowcentral.application.util.ApplicationNameUtils;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.common.constants.StandardFormatType;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.common.util.ParamToken;
import com.tcdng.unify.common.util.StringToken;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.constant.ColorScheme;
import com.tcdng.unify.core.criterion.FilterConditionType;
import com.tcdng.unify.core.data.FactoryMap;
import com.tcdng.unify.core.data.ListData;
import com.tcdng.unify.core.data.MapValueStore;
import com.tcdng.unify.core.data.ParameterizedStringGenerator;
import com.tcdng.unify.core.data.StaleableFactoryMap;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.data.ValueStoreReader;
import com.tcdng.unify.core.format.FormatHelper;
import com.tcdng.unify.core.format.Formatter;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Back office module service implementation.
 *
 */
@Transactional
@Component("convergence-applicationmoduleservice")
public class ConvergenceApplicationModuleServiceImpl extends AbstractBackOfficeMessagingModuleService
        implements ConvergenceApplicationModuleService {

    /**
     * Creates the formatters needed when a reference list format contains formatted parameters.
     */
    @Configurable
    private FormatHelper formatHelper;

    /**
     * Supplies one ServiceDef per service id; stale and createRefDef reach per-service reference
     * definitions only through this map.
     */
    private final FactoryMap<String, ServiceDef> services = new FactoryMap<String, ServiceDef>() {

        @Override
        protected ServiceDef create(String serviceId, Object... params) throws Exception {
            return new ServiceDef(serviceId);
        }
    };

    /**
     * Enumeration definitions keyed by long name; the stale override lets the map tell when an
     * installed enumeration has moved past the cached copy.
     */
    private final FactoryMap<String, EnumerationDef> enumerations = new StaleableFactoryMap<String, EnumerationDef>() {

        @Override
        protected boolean stale(String longName, EnumerationDef enumerationDef) throws Exception {
            Optional<Long> versionOpt = environment().valueOptional(long.class, "versionNo",
                    new InstalledEnumerationQuery().id(enumerationDef.getId()));

            // Stale only when the installed versionNo exceeds the cached one, e.g. cached 3 and
            // installed 4 gives true; a missing record gives false, so the cached definition is
            // kept.
            return versionOpt.isPresent() ? versionOpt.get() > enumerationDef.getVersion() : false;
        }

        @Override
        protected EnumerationDef create(String longName, Object... params) throws Exception {
            // The minor name part selects the service id and the normal long name selects the
            // enumeration within it.
            ApplicationEntityNameParts nameParts = ApplicationNameUtils.getApplicationEntityNameParts(longName);
            final InstalledEnumeration installedEnumeration = environment().find(new InstalledEnumerationQuery()
                    .serviceId(nameParts.getMinorName()).enumName(nameParts.getNormalLongName()));
            if (installedEnumeration != null) {
                List<EnumerationItemDef> itemsList = new ArrayList<EnumerationItemDef>();
                for (InstalledEnumerationItem item : installedEnumeration.getItems()) {
                    // Items keep the order returned by getItems, and each color is resolved by
                    // name through ColorScheme.fromName.
                    itemsList.add(new EnumerationItemDef(item.getCode(), item.getItemLabel(),
                            ColorScheme.fromName(item.getColor())));
                }

                return new EnumerationDef(nameParts, installedEnumeration.getEnumDescription(),
                        installedEnumeration.getId(), installedEnumeration.getVersionNo(),
                        installedEnumeration.getEnumLabel(), itemsList);
            }

            // No installed enumeration yields null, which getEnumerationDef turns into an empty
            // Optional.
            return null;
        }
    };

    @Configurable
    private BackOfficeAccessModuleService backOfficeAccessModuleService;

    /**
     * Same version check as the map's stale override, but a missing record yields an empty
     * Optional instead of false, leaving the decision to the caller.
     */
    @Override
    public Optional<Boolean> isStale(String longName, EnumerationDef enumerationDef) throws UnifyException {
        Optional<Long> versionOpt = environment().valueOptional(long.class, "versionNo",
                new InstalledEnumerationQuery().id(enumerationDef.getId()));

        if (versionOpt.isPresent()) {
            return Optional.of(versionOpt.get() > enumerationDef.getVersion());
        }

        return Optional.empty();
    }

    @Override
    public Optional<EnumerationDef> getEnumerationDef(String longName) throws UnifyException {
        // Reads through the enumerations map rather than querying directly, so the map's create
        // and stale rules apply.
        return Optional.ofNullable(enumerations.get(longName));
    }

    /**
     * Names without a service part give empty; otherwise the ServiceDef for the parsed service id
     * checks the RefDef's installed version by its id.
     */
    @Override
    public Optional<Boolean> stale(String longName, RefDef refDef) throws UnifyException {
        ComponentNameInfo compNameInfo = NameUtils.getComponentNameInfo(longName);
        if (compNameInfo.isWithService()) {
            return Optional
                    .of(services.get(compNameInfo.getServiceId()).checkStale(compNameInfo.getLongName(), refDef));
        }

        return Optional.empty();
    }

    /**
     * Only names that carry a service yield a definition, which the ServiceDef for that service
     * resolves under the parsed long name.
     */
    @Override
    public Optional<RefDef> createRefDef(String longName) throws UnifyException {
        ComponentNameInfo compNameInfo = NameUtils.getComponentNameInfo(longName);
        if (compNameInfo.isWithService()) {
            return Optional.of(services.get(compNameInfo.getServiceId()).getRefDef(compNameInfo.getLongName()));
        }

        return Optional.empty();
    }

    @Override
    public Optional<Listable> getRefObjectListable(String longName, String listKey, Object val) throws UnifyException {
        // No definition gives empty; a definition with a null val gives a blank ListData without
        // calling the hub.
        Optional<RefDef> refOptional = createRefDef(longName);
        if (refOptional.isPresent()) {
            if (val != null) {
                RefDef refDef = refOptional.get();
                // Fields fetched are the search field (default "description"), every parameter
                // named in the list format, and the key field, so the description can be built
                // from the one row.
                String searchField = refDef.isWithSearchField() ? refDef.getSearchField() : "description";
                Select select = new Select();
                select.addField(searchField);
                if (refDef.isWithListFormat()) {
                    for (StringToken token : refDef.getListFormat()) {
                        if (token.isParam()) {
                            select.addField(token.getToken());
                        }
                    }
                }

                // A blank listKey falls back to "id", and val is matched with EQUALS on its string
                // form, e.g. val 42 gives id = "42".
                String keyField = !StringUtils.isBlank(listKey) ? listKey : "id";
                select.addField(keyField);
                Criteria criteria = new Criteria(FilterConditionType.AND.name(),
                        Arrays.asList(new Criterion(FilterConditionType.EQUALS.name(), keyField,
                                val != null ? String.valueOf(val) : null, null)));

                ComponentNameInfo compNameInfo = NameUtils.getComponentNameInfo(longName);
                EntityListAllReq req = new EntityListAllReq();
                req.setService(compNameInfo.getServiceId());
                req.setEntityName(refDef.getEntity());
                req.setCriteriaList(criteria != null ? Arrays.asList(criteria) : null);
                req.setSelect(select);
                // At most one row is requested because the lookup is by a single key value.
                req.setLimit(1);

                EntityListAllResp resp = sendSynchronousMessageToHub(EntityListAllResp.class, req);
                // A failed hub reply is raised as an operation error carrying the response
                // message, so no ListData is built.
                if (!resp.isSuccessful()) {
                    throwOperationErrorException(new RuntimeException(resp.getResponseMessage()));
                }

                // Rows arrive as JSON object strings; with no match this falls through to
                // a blank ListData.
                if (!DataUtils.isBlank(resp.getItemList())) {
                    ValueStore valueStore = new MapValueStore(
                            DataUtils.fromJsonObjectString(resp.getItemList().get(0)));
                    // With a list format the description is generated from the row's fields;
                    // otherwise it is the raw search field value.
                    String listDesc = refDef.isWithListFormat()
                            ? getParameterizedStringGenerator(valueStore.getReader(), refDef.getListFormat())
                                    .generate()
                            : valueStore.retrieve(String.class, searchField);
                    // The key is the caller's val as a string, not re-read from the row.
                    return Optional.of(new ListData(String.valueOf(val), listDesc));
                }
            }

            return Optional.of(new ListData("", ""));
        }
        return Optional.empty();
    }

    /**
     * Lists up to limit entries of the reference's entity, optionally filtered on the search
     * field; empty only when the name has no reference definition, and an empty list when the hub
     * returns no rows.
     */
    @Override
    public Optional<List<Listable>> getRefListables(String longName, String listKey, String filter, int limit,
            boolean caseSensitive) throws UnifyException {
        Optional<RefDef> refOptional = createRefDef(longName);
        if (refOptional.isPresent()) {
            List<Listable> result = new ArrayList<Listable>();
            RefDef refDef = refOptional.get();
            String searchField = refDef.isWithSearchField() ? refDef.getSearchField() : "description";
            Select select = new Select();
            select.addField(searchField);
            if (refDef.isWithListFormat()) {
                for (StringToken token : refDef.getListFormat()) {
                    if (token.isParam()) {
                        select.addField(token.getToken());
                    }
                }
            }

            String keyField = !StringUtils.isBlank(listKey) ? listKey : "id";
            select.addField(keyField);
            // A blank filter leaves criteria null, so the request carries no criteria list;
            // otherwise the trimmed filter is matched with LIKE when case sensitive and ILIKE when
            // not, e.g. " ab " becomes "ab".
            Criteria criteria = null;
            if (!StringUtils.isBlank(filter)) {
                criteria = new Criteria(FilterConditionType.AND.name(),
                        Arrays.asList(caseSensitive
                                ? new Criterion(FilterConditionType.LIKE.name(), searchField, filter.trim(), null)
                                : new Criterion(FilterConditionType.ILIKE.name(), searchField, filter.trim(), null)));
            }

            ComponentNameInfo compNameInfo = NameUtils.getComponentNameInfo(longName);
            EntityListAllReq req = new EntityListAllReq();
            req.setService(compNameInfo.getServiceId());
            req.setEntityName(refDef.getEntity());
            req.setCriteriaList(criteria != null ? Arrays.asList(criteria) : null);
            req.setSelect(select);
            // limit goes to the hub unchanged and bounds the number of rows returned.
            req.setLimit(limit);

            EntityListAllResp resp = sendSynchronousMessageToHub(EntityListAllResp.class, req);
            if (!resp.isSuccessful()) {
                throwOperationErrorException(new RuntimeException(resp.getResponseMessage()));
            }

            if (!DataUtils.isBlank(resp.getItemList())) {
                // Entries keep the order in which the hub returns the rows.
                for (String json : resp.getItemList()) {
                    ValueStore valueStore = new MapValueStore(DataUtils.fromJsonObjectString(json));
                    String listDesc = refDef.isWithListFormat()
                            ? getParameterizedStringGenerator(valueStore.getReader(), refDef.getListFormat())
                                    .generate()
                            : valueStore.retrieve(String.class, searchField);
                    // Unlike the single-value lookup, the key here is read from each row's key
                    // field.
                    String key = valueStore.retrieve(String.class, keyField);
                    result.add(new ListData(key, listDesc));
                }
            }

            return Optional.of(result);
        }

        return Optional.empty();
    }

    /**
     * No module-specific install steps are performed.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException {
    }

    /**
     * Builds a generator that fills the token list from one row, creating one formatter for each
     * distinct format type among the formatted parameters.
     */
    private ParameterizedStringGenerator getParameterizedStringGenerator(ValueStoreReader paramReader,
            List<StringToken> tokenList) throws UnifyException {
        Map<StandardFormatType, Formatter<?>> formatters = new HashMap<StandardFormatType, Formatter<?>>();
        if (!DataUtils.isBlank(tokenList)) {
            for (StringToken token : tokenList) {
                if (token.isFormattedParam()) {
                    StandardFormatType formatType = ((ParamToken) token).getFormatType();
                    // Repeated uses of one format type share a single formatter.
                    if (!formatters.containsKey(formatType)) {
                        formatters.put(formatType, formatHelper.newFormatter(formatType));
                    }
                }
            }
        }

        return new ParameterizedStringGenerator(paramReader, paramReader, tokenList, Collections.emptyMap(), formatters);
    }

    /**
     * Holds the reference definitions of one service id, so references with the same name in
     * different services are kept apart.
     */
    private class ServiceDef {

        private final String serviceId;

        private final FactoryMap<String, RefDef> references;

        public ServiceDef(String serviceId) {
            this.serviceId = serviceId;
            // References are keyed by long name within this service, and the staleness check
            // reuses checkStale.
            this.references = new StaleableFactoryMap<String, RefDef>() {

                @Override
                protected boolean stale(String longName, RefDef refDef) throws Exception {
                    return ServiceDef.this.checkStale(longName, refDef);
                }

                @Override
                protected RefDef create(String longName, Object... params) throws Exception {
                    // Looks up the installed reference by this service id and the reference name.
                    final InstalledReference reference = environment().list(new InstalledReferenceQuery()
                            .serviceId(ServiceDef.this.serviceId).referenceName(longName));
                    // A blank list description format yields an empty token list instead of being
                    // parsed.
                    List<StringToken> listFormat = !StringUtils.isBlank(reference.getListDescFormat())
                            ? StringUtils.breakdownParameterizedString(reference.getListDescFormat())
                            : Collections.emptyList();
                    return new RefDef(reference.getEntity(), reference.getOrderField(), reference.getSearchField(),
                            reference.getSearchTable(), reference.getSelectHandler(), reference.getListDescFormat(), null,
                            listFormat, longName, reference.getDescription(), reference.getId(), reference.getVersionNo());
                }

            };
        }

        /**
         * Stale when the installed reference record is gone or its versionNo exceeds the cached
         * version, e.g. cached 2 and installed 2 is not stale; unlike enumerations, a missing
         * record counts as stale, and longName is not consulted, only the RefDef's id.
         */
        public boolean checkStale(String longName, RefDef refDef) throws UnifyException {
            Optional<Long> versionOpt = environment().valueOptional(long.class, "versionNo",
                    new InstalledReferenceQuery().id(refDef.getId()));

            return !versionOpt.isPresent() ? true : versionOpt.get() > refDef.getVersion();
        }

        public RefDef getRefDef(String longName) throws UnifyException {
            // Reads through the references map, so its create and stale rules apply.
            return references.get(longName);
        }
    }
}
